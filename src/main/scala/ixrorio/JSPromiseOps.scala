package ixrorio

import scala.scalajs.js
import scala.scalajs.js.|

/**
 * map and flatMap on a JS Thenable, so that thenables work in for-comprehensions. A rejection
 * passes through both unchanged.
 */
final class JSPromiseOps[A](private val p: js.Thenable[A]) extends AnyVal {
  def map[B](f: A => B): js.Promise[B] =
    js.Promise.resolve[A](p).`then`[B]((a: A) => f(a): B | js.Thenable[B])

  /** The thenable that f returns is flattened into the returned promise. */
  def flatMap[B](f: A => js.Thenable[B]): js.Promise[B] =
    js.Promise.resolve[A](p).`then`[B]((a: A) => f(a): B | js.Thenable[B])
}
