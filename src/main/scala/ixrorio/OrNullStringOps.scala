package ixrorio

import scala.scalajs.js.|

class OrNullStringOps(private val a: String | Null) extends AnyVal {

  /** Will return an empty string if the underlying string is null */
  @inline
  def orEmpty: String = {
    // Checked first, because casting null to String would still give null.
    if (a == null) {
      ""
    } else {
      a.asInstanceOf[String]
    }
  }
}
