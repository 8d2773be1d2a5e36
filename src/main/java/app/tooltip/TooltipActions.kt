package app.tooltip

import androidx.compose.runtime.MutableState

object TooltipActions {
    /** A tap on the tooltip's anchor: shows the tooltip when hidden, hides it when shown. */
    @JvmStatic
    fun handleTooltip(state: MutableState<Any?>) {
        state.value = state.value != true
    }
}
