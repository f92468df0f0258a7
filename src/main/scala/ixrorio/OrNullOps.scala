/*
 * Value class around an A | Null value; it declares no members.
 */
package ixrorio

import scala.scalajs.js.|

class OrNullOps[A](private val a: A | Null) extends AnyVal
