package app.payment.cards

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Hides this state after 4 seconds and [showBanner] 1.5 seconds later. */
public suspend fun MutableState<Boolean>.hideTooltipThenBanner(showBanner: MutableState<Boolean>) {
    delay(4000L)
    value = false
    // The banner hides 5.5 seconds after the call, that is 4 plus 1.5.
    delay(1500L)
    showBanner.value = false
}
