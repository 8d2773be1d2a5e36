package app.constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/**
 * Stands for ConstraintLayout-compose's HorizontalAnchorable.linkTo(anchor, margin, goneMargin) in
 * its compiled form: [defaults] is the default-arguments mask (bit 1: margin left at 0.dp).
 */
object ConstraintHelpers {
    @JvmStatic
    fun linkTo(anchor: HorizontalAnchorable, target: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
        anchor.linkTo(target, if (defaults and 2 != 0) 0.dp else margin.dp)
}
