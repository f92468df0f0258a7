package ixrorio

import scala.scalajs.js
import scala.scalajs.js.|

/**
 * Extending the lower-order trait gives these conversions priority over the tuple ones.
 */
trait OrNullSyntax extends NullLowerOrderImplicits {

  @inline implicit def orNullStringOps(a: String | Null): OrNullStringOps =
    new OrNullStringOps(a)

  @inline implicit def orNullSyntax[A](a: A | Null): OrNullOps[A] =
    new OrNullOps(a)

  // The (A or undefined) or null value is widened to (A or null) or undefined
  @inline implicit def orUndefOrNullSyntax[A](
    a: js.UndefOr[A] | Null
  ): OrUndefOrNullOps[A] =
    new OrUndefOrNullOps[A](a)
}
