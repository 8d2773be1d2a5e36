/*
 * Click handler whose kind decides whether a shared Boolean state is set before the callback runs
 * or cleared after it.
 */
package app.order.ui

import androidx.compose.runtime.MutableState

internal class ClickAction(
    private val callback: () -> Unit,
    private val state: MutableState<Boolean>,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // With kind 0, the callback already sees true.
            0 -> {
                state.value = true
                callback()
            }
            else -> {
                callback()
                state.value = false
            }
        }
    }
}
