package ixrorio

import scala.scalajs.js
import scala.scalajs.js.|

class OrUndefOrNullOps[A](private val a: js.UndefOr[A] | Null) extends AnyVal {

  /** Turn an (A or undefined) or null into (A or null) or undefined  */
  @inline
  def swap: js.UndefOr[A | Null] = {
    // Undefined stays undefined; null and any other value pass through unchanged.
    if (a != js.undefined)
      a.asInstanceOf[js.UndefOr[A | Null]]
    else
      ()
  }

}
