package app.order

import androidx.compose.runtime.MutableState

/** Closes what [state] keeps open; [kind] says what it holds: 10 a Pair of shown flag and subject, else a shown flag. */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> state.value = Pair(false, null)
            else -> state.value = false
        }
    }
}
