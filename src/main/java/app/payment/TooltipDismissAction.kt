/*
 * Callbacks that share a visibility flag and a dismissal timestamp: kind 0 hides the popup and
 * records the time, and other kinds show it again only when more than 1000 ms have passed.
 */
package app.payment

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class TooltipDismissAction(
    private val tooltipLastDismissed: MutableLongState,
    private val showTooltipPopup: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    /**
     * Defaults to kind 0, the dismiss action.
     */
    constructor(
        tooltipLastDismissed: MutableLongState,
        showTooltipPopup: MutableState<Boolean>,
    ) : this(tooltipLastDismissed, showTooltipPopup, 0)

    override fun invoke() {
        when (kind) {
            0 -> {
                showTooltipPopup.value = false
                tooltipLastDismissed.longValue = System.currentTimeMillis()
            }
            1 -> {
                // show tooltip debounced
                val now = System.currentTimeMillis()
                // If the popup was dismissed at 5000 ms, a call at 5800 leaves it hidden, while a
                // call at 6001 shows it.
                if (now - tooltipLastDismissed.longValue > 1000L) showTooltipPopup.value = true
            }
            else -> {
                // show cancel popup debounced
                val now = System.currentTimeMillis()
                if (now - tooltipLastDismissed.longValue > 1000L) showTooltipPopup.value = true
            }
        }
    }
}
