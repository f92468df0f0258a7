/*
 * Lets any value call resolve, which passes the value to effectTotal.
 */
package ixrorio

import scala.scalajs.js
import JSPromiseCreators._

final class JSPromiseObjectOps[A](private val a: A) extends AnyVal {
  def resolve: js.Promise[A] = effectTotal(a)
}
