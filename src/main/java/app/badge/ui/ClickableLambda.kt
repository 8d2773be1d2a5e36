/*
 * Replays a clickable composable with the arguments it was first given. The object keeps the
 * modifier, click callback, change flags and mask from that first call, and invoke picks the
 * composable to run from kind.
 */
package app.badge.ui

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import androidx.compose.ui.Modifier
import app.intro.IntroScreen
import app.intro.IntroScreenHost
import app.main.nav.ExpandableRow
import app.main.nav.SmileyReportButton
import app.ui.helpers.ConstraintHelpers
import app.ui.support.ActionButton
import app.ui4.OrderActionButtons

// Re-runs one of several clickable composables with the arguments it was first called with
class ClickableLambda(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int,
    val mask: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Kinds 0 to 4 each select a fixed composable. Any other value, negatives included, falls
        // back to ConstraintHelpers.ClickableItem.
        when (kind) {
            // The changedFlags passed to invoke are ignored. Each branch sends the stored changed
            // value with its lowest bit set through updateChangedFlags, so a stored 4 becomes 5
            // first.
            0 -> ActionButton(modifier, onClick, composer, updateChangedFlags(changed or 1), mask)
            1 -> ExpandableRow(modifier, onClick, composer, updateChangedFlags(changed or 1), mask)
            2 -> SmileyReportButton(modifier, onClick, composer, updateChangedFlags(changed or 1), mask)
            3 -> {
                val rScreenHost = IntroScreenHost.iconSizeDp
                IntroScreen(modifier, onClick, composer, updateChangedFlags(changed or 1), mask)
            }
            4 -> OrderActionButtons(modifier, onClick, composer, updateChangedFlags(changed or 1), mask)
            else -> ConstraintHelpers.ClickableItem(modifier, onClick, composer, updateChangedFlags(changed or 1), mask)
        }
    }
}
