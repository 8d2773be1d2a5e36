/*
 * Supplies a reusable constraint block that anchors a composable's top to its parent's top.
 */
package rating.questions.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainTopAnchor : (ConstrainScope) -> Unit {
    public override operator fun invoke(c: ConstrainScope) {
        c.top.linkTo(c.parent.top)
    }
}
