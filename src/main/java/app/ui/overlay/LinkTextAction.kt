/*
 * Re-runnable composable body for link text. Kind 0 draws through ResourceUtils.linkTextWithClick
 * and any other kind through ResourceUtils.linkText, both with the same text, selection flag and
 * link callback.
 */
package app.ui.overlay

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import app.ui.util.ResourceUtils

class LinkTextAction(
    private val text: String,
    private val selected: Boolean,
    private val onLinkClick: (String) -> Unit,
    private val changedFlags: Int,
    private val kind: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming changed value is not used. Both calls pass the flags captured at construction
     * with their lowest bit set, run through updateChangedFlags.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        if (kind == 0) {
            ResourceUtils.linkTextWithClick(
                text = text,
                isSelected = selected,
                onLinkClick = onLinkClick,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1),
            )
        } else {
            ResourceUtils.linkText(
                text = text,
                isSelected = selected,
                onLinkClick = onLinkClick,
                composer = composer,
                changed = updateChangedFlags(changedFlags or 1),
            )
        }
    }
}
