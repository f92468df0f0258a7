/*
 * Adds `all`, which combines a JS array of promises through JS Promise.all.
 */
package ixrorio

import scala.scalajs.js

final class JSArrayPromiseOps[A](private val arr: js.Array[js.Promise[A]]) extends AnyVal {
  def all: js.Promise[js.Array[A]] = js.Promise.all[A](arr)
}
