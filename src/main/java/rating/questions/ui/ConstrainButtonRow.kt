/*
 * Supplies a reusable constraint block that pins a composable 16 dp above its parent's bottom edge
 * and stretches it between 24 dp side insets.
 */
package rating.questions.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainButtonRow : (ConstrainScope) -> Unit {
    public override operator fun invoke(c: ConstrainScope) {
        c.bottom.linkTo(c.parent.bottom, 16.dp)
        c.start.linkTo(c.parent.start, 24.dp)
        c.end.linkTo(c.parent.end, 24.dp)
        c.width = Dimension.fillToConstraints
    }
}
