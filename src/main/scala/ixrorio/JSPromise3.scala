package ixrorio

import scala.scalajs.js

final class JSPromise3[A, B, C](private val tuple: scala.Tuple3[js.Thenable[A], js.Thenable[B], js.Thenable[C]])
    extends AnyVal {

  /**
   * Brings map and flatMap on thenables into scope for the for-comprehensions below.
   */
  @SuppressWarnings(Array("scalafix:DisableSyntax.implicitConversion", "org.wartremover.warts.ImplicitConversion"))
  @inline implicit def toJSPromiseOps[AA](p: js.Thenable[AA]): JSPromiseOps[AA] = new JSPromiseOps(p)

  /**
   * Combines a tuple of three JS Promise into a JS Promise of the result of `thunk`
   *
   * NB: It uses JS Promise.then under the hood
   */
  def parMapX[T](thunk: (A, B, C) => T): js.Promise[T] =
    for {
      // Results are awaited in tuple order. Thunk runs only after all three resolve.
      valueA <- this.tuple._1
      valueB <- this.tuple._2
      valueC <- this.tuple._3
    } yield thunk(valueA, valueB, valueC)

  def parFlatMapX[T](thunk: (A, B, C) => js.Thenable[T]): js.Promise[T] = for {
    valueA <- this.tuple._1
    valueB <- this.tuple._2
    valueC <- this.tuple._3
    // The thenable from thunk is flattened rather than nested.
    result <- thunk(valueA, valueB, valueC)
  } yield result
}
