/*
 * Converts tuples of two, three or four thenables into wrappers that offer parMapX and
 * parFlatMapX.
 */
package ixrorio

import scala.scalajs.js

/**
 * JSPromiseSyntax extends this trait, so its own implicits rank above these when both could apply.
 */
trait JSPromiseLowerOrderImplicits {
  @inline implicit def jsPromise2[A, B](a: (js.Thenable[A], js.Thenable[B])): JSPromise2[A, B] =
    new JSPromise2(a)
  @inline implicit def jsPromise3[A, B, C](a: (js.Thenable[A], js.Thenable[B], js.Thenable[C])): JSPromise3[A, B, C] =
    new JSPromise3(a)

  @inline implicit def jsPromise4[A, B, C, D](
      a: (js.Thenable[A], js.Thenable[B], js.Thenable[C], js.Thenable[D])
  ): JSPromise4[A, B, C, D] =
    new JSPromise4(a)

}
