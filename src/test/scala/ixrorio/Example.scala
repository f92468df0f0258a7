package ixrorio

import scala.scalajs.js
import scala.scalajs.js.|

/**
 * The caller's part: the syntax traits mixed into an object of its own, imported where they are
 * used. The tests import it too.
 */
object syntax extends JSPromiseSyntax with OrNullSyntax

object Example {
  import syntax._

  def main(args: Array[String]): Unit = {
    val name: String | Null = null
    println(s"orEmpty of null: '${name.orEmpty}'")
    println(s"mapX of (2, 3): ${(2: Int | Null, 3: Int | Null).mapX(_ * _)}")
    js.Array(1.resolve, 2.resolve, 3.resolve).all.map(values => println(s"all: ${values.mkString(", ")}"))
    (20.resolve, "apples".resolve).parMapX((n, what) => s"$n $what").map(text => println(s"parMapX: $text"))
  }
}
