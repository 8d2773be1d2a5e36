/*
 * Runs a dialog callback chosen by variant. Variant 0 reports true and then resets the state to
 * false. Any other value passes the state's current text to the callback.
 */
package app.charity2

import androidx.compose.runtime.MutableState

class VoucherDialogAction(
    val variant: Int,
    val state: MutableState<Any?>,
    val callback: (Any) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                (callback as (Boolean) -> Unit).invoke(true)
                state.value = false
            }
            else -> {
                (callback as (String) -> Unit).invoke(state.value as String)
            }
        }
    }
}
