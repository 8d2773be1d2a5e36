/*
 * Sets the ConstraintLayout measurer as the design info provider on a semantics receiver; the
 * file-level suppression is what lets it reach those internal library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.demographics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// Exposes the layout measurer to tooling through semantics.
internal class SemanticsBlock(
    private val accessibilityProperty: Measurer,
) : ((SemanticsPropertyReceiver) -> Unit) {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.designInfoProvider = accessibilityProperty
    }
}
