package app.demographics

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints of the questions' progress bar (kind 0): across the screen under the header. While
 * [introVisible] it stretches down to the parent's bottom, covering the pager; otherwise it is a
 * 4 dp bar above the pager.
 */
internal class ProgressConstraintBlock(
    private val introVisible: MutableState<Boolean>,
    private val pagerRef: ConstrainedLayoutReference,
    private val headerRef: ConstrainedLayoutReference,
    private val kind: Int,
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(headerRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
            if (introVisible.value) {
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            } else {
                bottom.linkTo(pagerRef.top)
                height = Dimension.value(4.dp)
            }
        }
    }
}
