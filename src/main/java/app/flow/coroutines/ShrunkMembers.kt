// Shrunk Compose member names the flash-sale item content (seltaRiaItemContent) calls on library
// types: ScrollState's value state (a, read as h()) and Density.roundToPx of a dp value (b0).
package app.flow.coroutines

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A scroll state's position, read as h() like the int states. */
class ScrollStateValue(private val state: ScrollState) {
    fun h(): Int = state.value
}

val ScrollState.a: ScrollStateValue
    get() = ScrollStateValue(this)

/** [dp] (a Dp's value) rounded to whole pixels at this density. */
fun Density.b0(dp: Float): Int = dp.dp.roundToPx()
