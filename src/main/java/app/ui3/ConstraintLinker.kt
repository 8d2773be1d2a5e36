/*
 * Pins the scope's top and bottom to its parent's top and bottom with zero margin, so it fills the
 * parent's height.
 */
package app.ui3

import app.constraints.ConstraintHelpers
import app.layout.ConstraintScope

object ConstraintLinker : Function1<ConstraintScope, Unit> {
    override fun invoke(scope: ConstraintScope) {
        val top = scope.top
        val ref = scope.parent
        val bottom = scope.bottom
        ConstraintHelpers.linkTo(top, ref.top, 0f, 6)
        ConstraintHelpers.linkTo(bottom, ref.bottom, 0f, 6)
    }
}
