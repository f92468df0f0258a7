package ixrorio

import scala.scalajs.js

final class JSPromise4[A, B, C, D](private val tuple: scala.Tuple4[js.Thenable[A], js.Thenable[B], js.Thenable[C], js.Thenable[D]])
    extends AnyVal {

  /**
   * Brings map and flatMap on thenables into scope for the for-comprehensions below.
   */
  @SuppressWarnings(Array("scalafix:DisableSyntax.implicitConversion", "org.wartremover.warts.ImplicitConversion"))
  @inline implicit def toJSPromiseOps[AA](p: js.Thenable[AA]): JSPromiseOps[AA] = new JSPromiseOps(p)

  /**
   * Combines a tuple of four JS Promise into a JS Promise of the result of `thunk`
   *
   * NB: It uses JS Promise.then under the hood
   */
  def parMapX[T](thunk: (A, B, C, D) => T): js.Promise[T] =
    for {
      // Results are awaited in tuple order. Thunk runs only after all four resolve.
      valueA <- this.tuple._1
      valueB <- this.tuple._2
      valueC <- this.tuple._3
      valueD <- this.tuple._4
    } yield thunk(valueA, valueB, valueC, valueD)

  def parFlatMapX[T](thunk: (A, B, C, D) => js.Thenable[T]): js.Promise[T] = for {
    valueA <- this.tuple._1
    valueB <- this.tuple._2
    valueC <- this.tuple._3
    valueD <- this.tuple._4
    // The thenable from thunk is flattened rather than nested.
    result <- thunk(valueA, valueB, valueC, valueD)
  } yield result
}
