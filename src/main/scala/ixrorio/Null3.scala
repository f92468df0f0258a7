/*
 * Applies a three-argument function to a nullable triple, returning null instead if any element is
 * null.
 */
package ixrorio

import scala.scalajs.js.|

class Null3[A, B, C](private val tuple: (A | Null, B | Null, C | Null)) extends AnyVal {
  @inline
  def mapX[T](f: (A, B, C) => T): T | Null = {
    if (tuple._1 == null || tuple._2 == null || tuple._3 == null) {
      // A single null short-circuits, so f is never called.
      null
    } else {
      f(tuple._1.asInstanceOf[A], tuple._2.asInstanceOf[B], tuple._3.asInstanceOf[C])
    }
  }
}
