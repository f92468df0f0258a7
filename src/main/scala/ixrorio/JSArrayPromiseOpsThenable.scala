package ixrorio

import scala.scalajs.js

/**
 * js.Array is invariant, so arrays of js.Promise need the separate JSArrayPromiseOps.
 */
final class JSArrayPromiseOpsThenable[A](private val arr: js.Array[js.Thenable[A]]) extends AnyVal {
  /**
   * Rejects with the first rejection. An empty array resolves to an empty array. JS Promise.all
   * takes thenables, though the Scala.js facade types it with promises.
   */
  def all: js.Promise[js.Array[A]] = js.Promise.all[A](arr.asInstanceOf[js.Array[js.Promise[A]]])
}
