/*
 * Implicit conversions that give JS arrays, thenables, tuples and plain values their promise
 * methods; mixing this trait in brings all of them into scope.
 */
package ixrorio

import scala.scalajs.js

trait JSPromiseSyntax extends JSPromiseLowerOrderImplicits {

  @inline implicit def jsArrayToPromiseThenable[A](arr: js.Array[js.Thenable[A]]): JSArrayPromiseOpsThenable[A] =
    new JSArrayPromiseOpsThenable(arr)
  @inline implicit def jsArrayToPromise[A](arr: js.Array[js.Promise[A]]): JSArrayPromiseOps[A] =
    new JSArrayPromiseOps(arr)
  /**
   * This conversion and the next both apply to any value, but their method names differ, so calls
   * stay unambiguous.
   */
  @inline implicit def anyToJSPromise[A](a: A): JSPromiseObjectOps[A] =
    new JSPromiseObjectOps(a)
  @inline implicit def anyToJSPromiseFail(a: Any): JSPromiseFailObjectOps =
    new JSPromiseFailObjectOps(a)

  /**
   * Add map and flatMap extension methods to a JS Thenable.
   */
  implicit def toJSPromiseOps[A](p: js.Thenable[A]): JSPromiseOps[A] = new JSPromiseOps(p)
}
