/*
 * Raises the selected quantity by one unless maxQuantity forbids it, then moves the offered window
 * up by five once the selection passes its end.
 */
package app.checkout2

import kotlinx.coroutines.CoroutineScope

class AttemptCounterUpdate(val owner: CheckoutViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val numberOfOrders = (owner.selectedQuantity.value as Int).toInt()
        // With a maxQuantity of 3 and 3 already selected, 4 exceeds the limit and nothing changes.
        if (owner.maxQuantity == null || (numberOfOrders + 1) <= owner.maxQuantity!!.toInt()) {
            owner.selectedQuantity.emit(numberOfOrders + 1)
            owner.onQuantityChanged()
            // Shift the offered range once the selection passes its end
            if ((numberOfOrders + 1) > owner.quantityRangeEnd) {
                owner.quantityRangeEnd = owner.quantityRangeEnd + 5
                owner.quantityRangeStart = owner.quantityRangeStart + 5
                owner.updateQuantityOptions()
            }
        }
    }
}
