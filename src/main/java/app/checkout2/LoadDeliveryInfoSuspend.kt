/*
 * Loads the item's delivery info and uses its default address, possibly null, as the delivery
 * address; loading ends on either outcome.
 */
package app.checkout2

suspend fun CheckoutViewModel.loadDeliveryInfo() {
    isLoading.value = true
    paymentRepository.getDeliveryInfo(item!!.information.itemId.value).apply {
        onSuccess {
            hasDefaultDeliveryAddress = it?.defaultDeliveryAddress != null
            deliveryAddress.value = it?.defaultDeliveryAddress
            isLoading.value = false
        }
        onFailure {
            errorFlow.value = it
            isLoading.value = false
        }
    }
}
