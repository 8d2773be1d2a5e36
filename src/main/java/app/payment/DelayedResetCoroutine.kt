/*
 * Calls b on the sheet state, suspends 500 ms, then sets bottomSheet to false.
 */
package app.payment

import R.d2_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

public suspend fun DelayedResetCoroutine(sheetState: d2_2, bottomSheet: MutableState<Boolean>) {
    sheetState.b()
    delay(500)
    bottomSheet.value = false
}
