package ixrorio

import scala.scalajs.js.|

/**
 * Put implicits for any scalajs friendly nulls (A|Null) that require
 * lower order rules
 */
trait NullLowerOrderImplicits {
  /**
   * Lets a tuple of nullable values call mapX, which runs only when all are non-null.
   */
  @inline
  implicit def NullTuple2[A, B](a: (A | Null, B | Null)): Null2[A, B] = new Null2(a)

  @inline
  implicit def NullTuple3[A, B, C](a: (A | Null, B | Null, C | Null)): Null3[A, B, C] =
    new Null3(a)

  @inline
  implicit def NullTuple4[A, B, C, D](
      a: (A | Null, B | Null, C | Null, D | Null)
  ): Null4[A, B, C, D] = new Null4(a)
}
