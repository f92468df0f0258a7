package ixrorio

import scala.scalajs.js

final class JSPromise2[A, B](private val tuple: scala.Tuple2[js.Thenable[A], js.Thenable[B]]) extends AnyVal {
  /**
   * Brings map and flatMap on thenables into scope for the for-comprehensions below.
   */
  @SuppressWarnings(Array("scalafix:DisableSyntax.implicitConversion", "org.wartremover.warts.ImplicitConversion"))
  @inline implicit def toJSPromiseOps[AA](p: js.Thenable[AA]): JSPromiseOps[AA] = new JSPromiseOps(p)

  /**
   * Combines a tuple of two JS Promise into a JS Promise of the result of `thunk`
   *
   * NB: It uses JS Promise.then under the hood
   */
  def parMapX[T](thunk: (A, B) => T): js.Promise[T] = for {
    // Despite "par", results are awaited in order, first then second. Both promises exist before
    // this call, so only the waiting is sequential.
    valueA <- this.tuple._1
    valueB <- this.tuple._2
  } yield thunk(valueA, valueB)
  def parFlatMapX[T](thunk: (A, B) => js.Thenable[T]): js.Promise[T] = for {
    valueA <- this.tuple._1
    valueB <- this.tuple._2
    // The thenable from thunk is flattened into the returned promise.
    result <- thunk(valueA, valueB)
  } yield result
}
