/*
 * Registers tests with Node's test runner, built on the extension methods of the syntax object.
 * Each asynchronous test returns one promise made by js.Promise.all from its checks, so the runner
 * waits for every check and the first rejection fails the test. Values are checked with equal and
 * rejections with rejectsWith. never fills callbacks that a rejection or a null must skip.
 */
package ixrorio

import scala.scalajs.js
import scala.scalajs.js.|

/** Run by node's test runner: `node --test target/js/ixrorio.Tests/main.js`. */
object Tests {
  import syntax._

  private val test   = js.Dynamic.global.require("node:test")
  private val assert = js.Dynamic.global.require("node:assert")

  /**
   * Passes only if p rejects with a reason == the one given. If the predicate returns false,
   * assert.rejects rejects with its own assertion error.
   */
  private def rejectsWith(p: js.Thenable[Any], reason: Any): js.Promise[Any] =
    assert.rejects(p, (e: Any) => e == reason).asInstanceOf[js.Promise[Any]]

  /** A thunk or function that must be skipped: if it runs, its test fails. */
  private def never[T]: T = throw new AssertionError("ran, but must be skipped")

  private def equal(actual: Any, expected: Any): Unit =
    // deepStrictEqual compares structure, so a fresh js.Array(1, 2, 3) matches the resolved array,
    // and null and undefined stay distinct.
    assert.deepStrictEqual(actual.asInstanceOf[js.Any], expected.asInstanceOf[js.Any])

  def main(args: Array[String]): Unit = {
    test("all gives the values in order, [] for [], and the first rejection", () => {
      // Typed as thenables, not promises, so all is also checked on js.Thenable elements.
      val thenables = js.Array[js.Thenable[String]]("a".resolve, "b".resolve)
      // If equal throws inside a map, that promise rejects, and Promise.all passes the rejection
      // on to the test.
      js.Promise.all(js.Array[js.Promise[Any]](
        js.Array(1.resolve, 2.resolve, 3.resolve).all.map(equal(_, js.Array(1, 2, 3))),
        thenables.all.map(equal(_, js.Array("a", "b"))),
        js.Array[js.Promise[Int]]().all.map(equal(_, js.Array())),
        rejectsWith(js.Array(1.resolve, "boom".fail[Int]).all, "boom")
      ))
    })

    test("parMapX gives the thunk's result on 2, 3 and 4 thenables", () => {
      js.Promise.all(js.Array[js.Promise[Any]](
        (1.resolve, "b".resolve).parMapX((a, b) => s"$a$b").map(equal(_, "1b")),
        (1.resolve, 2.resolve, "c".resolve).parMapX((a, b, c) => s"$a$b$c").map(equal(_, "12c")),
        (1.resolve, 2.resolve, 3.resolve, "d".resolve).parMapX((a, b, c, d) => s"$a$b$c$d").map(equal(_, "123d"))
      ))
    })

    // Each failing thenable comes last. If a thunk ran, never would reject with its
    // AssertionError, whose reason is not "x", so rejectsWith would fail.
    test("parMapX rejects when one thenable rejects, and the thunk never runs", () => {
      js.Promise.all(js.Array(
        rejectsWith((1.resolve, "x".fail[Int]).parMapX((_, _) => never[Int]), "x"),
        rejectsWith((1.resolve, 2.resolve, "y".fail[Int]).parMapX((_, _, _) => never[Int]), "y"),
        rejectsWith((1.resolve, 2.resolve, 3.resolve, "z".fail[Int]).parMapX((_, _, _, _) => never[Int]), "z")
      ))
    })

    // For the pair, the thunk yields (1 * 10 + 2).resolve, which must flatten to 12, not a nested
    // thenable.
    test("parFlatMapX flattens the thenable that the thunk returns", () => {
      js.Promise.all(js.Array[js.Promise[Any]](
        (1.resolve, 2.resolve).parFlatMapX((a, b) => (a * 10 + b).resolve).map(equal(_, 12)),
        (1.resolve, 2.resolve, 3.resolve).parFlatMapX((a, b, c) => s"$a$b$c".resolve).map(equal(_, "123")),
        (1.resolve, 2.resolve, 3.resolve, 4.resolve)
          .parFlatMapX((a, b, c, d) => s"$a$b$c$d".resolve)
          .map(equal(_, "1234"))
      ))
    })

    test("resolve gives a promise of the value", () => 42.resolve.map(equal(_, 42)))

    test("reject and fail reject with the reason given, a Throwable or not", () => {
      // A Throwable reason is compared with == to this same instance.
      val error = new IllegalStateException("broken")
      js.Promise.all(js.Array(
        rejectsWith(error.reject, error),
        rejectsWith("boom".reject, "boom"),
        rejectsWith("boom".fail[Int], "boom")
      ))
    })

    test("map, flatMap and for over thenables; a rejection skips what follows", () => {
      // Declared as js.Thenable so map, flatMap and for run on the thenable type; for { x <- 2; y
      // <- "b" } yields "2b".
      val a: js.Thenable[Int] = 2.resolve
      js.Promise.all(js.Array[js.Promise[Any]](
        a.map(_ + 1).map(equal(_, 3)),
        a.flatMap(n => (n * 5).resolve).map(equal(_, 10)),
        (for { x <- a; y <- "b".resolve } yield s"$x$y").map(equal(_, "2b")),
        rejectsWith("gone".fail[Int].flatMap(_ => never[js.Thenable[Int]]), "gone")
      ))
    })

    // Runs synchronously: equal throws on a mismatch, and no promise is returned.
    test("mapX on 2, 3 and 4 nullable values; any null gives null and skips f", () => {
      val one: Int | Null     = 1
      val none: String | Null = null
      equal((one, "b": String | Null).mapX((a, b) => s"$a$b"), "1b")
      equal((one, 2: Int | Null, "c": String | Null).mapX((a, b, c) => s"$a$b$c"), "12c")
      equal((one, 2: Int | Null, 3: Int | Null, "d": String | Null).mapX((a, b, c, d) => s"$a$b$c$d"), "123d")
      equal((one, none).mapX((_, _) => never[Int]), null)
      equal((one, one, none).mapX((_, _, _) => never[Int]), null)
      equal((one, one, one, none).mapX((_, _, _, _) => never[Int]), null)
    })

    test("orEmpty gives \"\" for null and the string itself otherwise", () => {
      val none: String | Null = null
      equal(none.orEmpty, "")
      equal(("text": String | Null).orEmpty, "text")
    })

    // deepStrictEqual tells null from undefined, so each case must come back as exactly its input.
    test("swap keeps null and the value, and undefined stays undefined", () => {
      val nothing: js.UndefOr[Int] | Null = null
      val undefined: js.UndefOr[Int] | Null = js.undefined
      val five: js.UndefOr[Int] | Null = 5
      equal(nothing.swap, null)
      equal(undefined.swap, js.undefined)
      equal(five.swap, 5)
    })
  }
}
