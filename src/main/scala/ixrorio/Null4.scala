/*
 * Maps a four-argument function over a nullable 4-tuple only when all elements are non-null.
 */
package ixrorio

import scala.scalajs.js.|

class Null4[A, B, C, D](private val tuple: (A | Null, B | Null, C | Null, D | Null)) extends AnyVal {
  @inline
  def mapX[T](f: (A, B, C, D) => T): T | Null = {
    // For example, (1, null, 3, 4) yields null without calling f.
    if (tuple._1 == null || tuple._2 == null || tuple._3 == null || tuple._4 == null) {
      null
    } else {
      f(
        tuple._1.asInstanceOf[A],
        tuple._2.asInstanceOf[B],
        tuple._3.asInstanceOf[C],
        tuple._4.asInstanceOf[D]
      )
    }
  }
}
