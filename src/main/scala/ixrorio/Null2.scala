/*
 * Wraps a pair of nullable values so a function runs only when both are present.
 */
package ixrorio

import scala.scalajs.js.|

class Null2[A, B](private val tuple: (A | Null, B | Null)) extends AnyVal {
  @inline
  def mapX[T](f: (A, B) => T): T | Null = {
    if (tuple._1 == null || tuple._2 == null) {
      null
    } else {
      // Both were checked non-null, so the casts only narrow the type.
      f(tuple._1.asInstanceOf[A], tuple._2.asInstanceOf[B])
    }
  }
}
