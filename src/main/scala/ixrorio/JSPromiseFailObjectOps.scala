/*
 * Lets any value call JSPromiseCreators.reject or fail with method syntax.
 */
package ixrorio

import scala.scalajs.js

final class JSPromiseFailObjectOps(private val a: Any) extends AnyVal {
  def reject: js.Promise[Nothing] = JSPromiseCreators.reject(a)
  def fail[A]: js.Promise[A]      = JSPromiseCreators.fail[A](a)
}
