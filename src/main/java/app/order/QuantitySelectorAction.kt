/*
 * Each instance carries a fixed index; invoking it rewrites all three button flags so exactly one
 * is true, then reports quantity index + 1.
 */
package app.order

import androidx.compose.runtime.MutableState

// Selects one of the three quantity buttons and sets the matching quantity.
class QuantitySelectorAction(private val setQuantity: (Int) -> Unit, private val leftSelectorButton: MutableState<Boolean>, private val middleSelectorButton: MutableState<Boolean>, private val rightSelectorButton: MutableState<Boolean>, private val index: Int) : Function0<Unit> {


    override fun invoke() {
        val idx = index
        if (idx == 0) {
            leftSelectorButton.value = true
            middleSelectorButton.value = false
            rightSelectorButton.value = false
            setQuantity(1)
        } else if (idx == 1) {
            leftSelectorButton.value = false
            middleSelectorButton.value = true
            rightSelectorButton.value = false
            setQuantity(2)
        } else {
            leftSelectorButton.value = false
            middleSelectorButton.value = false
            rightSelectorButton.value = true
            setQuantity(3)
        }
    }
}
