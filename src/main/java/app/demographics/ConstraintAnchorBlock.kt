/*
 * Applies constraints to a layout reference relative to one anchor, as a block that constrainAs
 * accepts directly; the mode chooses which links are made.
 */
package app.demographics

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintAnchorBlock(
    private val anchorRef: ConstrainedLayoutReference,
    private val mode: ConstraintMode,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        when (mode) {
            // Top and bottom are both linked, so fillToConstraints stretches the height over the
            // space from the anchor down to the parent's bottom.
            ConstraintMode.BelowAnchor -> {
                constrainScope.top.linkTo(anchorRef.bottom)
                constrainScope.bottom.linkTo(constrainScope.parent.bottom)
                constrainScope.height = Dimension.fillToConstraints
            }

            ConstraintMode.AfterAnchor -> {
                constrainScope.start.linkTo(anchorRef.end, 4.dp)
                constrainScope.baseline.linkTo(anchorRef.baseline, 0.dp, 0.dp)
            }
        }
    }
}

// Which constraints the block applies relative to the anchor.
enum class ConstraintMode { BelowAnchor, AfterAnchor }
