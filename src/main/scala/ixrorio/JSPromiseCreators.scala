package ixrorio

import scala.scalajs.js

/**
 * Creates settled JS Promises. Any value, not only a Throwable, can be the rejection reason.
 */
object JSPromiseCreators {
  def effectTotal[A](a: A): js.Promise[A] = js.Promise.resolve[A](a)
  def reject(a: Any): js.Promise[Nothing]  = js.Promise.reject(a)
  def fail[A](a: Any): js.Promise[A]       = reject(a)
}
