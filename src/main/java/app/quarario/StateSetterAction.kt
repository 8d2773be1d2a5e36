/*
 * Sets a shared state from a callback, such as a click, to a constant picked by an int code.
 */
package app.quarario

import androidx.compose.runtime.MutableState

/**
 * Writes a fixed value into the given state; [field] selects which value.
 */
class StateSetterAction(
    private val value: MutableState<Any?>,
    private val field: Int
) : () -> Unit {
    override fun invoke() {
        when (field) {
            // Codes 1 to 3 and any code outside 0 to 11 write true. Code 8 writes null, code 10
            // writes a Pair, and the rest write false.
            0 -> value.value = false
            1 -> value.value = true
            2 -> value.value = true
            3 -> value.value = true
            4 -> value.value = false
            5 -> value.value = false
            6 -> value.value = false
            7 -> value.value = false
            8 -> value.value = null
            9 -> value.value = false
            10 -> value.value = Pair(false, null)
            11 -> value.value = false
            else -> value.value = true
        }
    }
}
