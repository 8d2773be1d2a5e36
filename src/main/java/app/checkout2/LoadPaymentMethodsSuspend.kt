/*
 * Loads the payment methods the app supports for the current item, emitting their state and
 * storing any returned list.
 */
package app.checkout2

import com.app.tgtg.model.local.SupportedPaymentProviderConstant

suspend fun CheckoutViewModel.loadPaymentMethods() {
    isLoading.value = true
    val item = item
    if (item == null) {
        errorFlow.value = Exception("item null")
        return
    }
    paymentRepository.getPaymentMethods(
        item.information.itemId.value,
        SupportedPaymentProviderConstant.getSupportedPaymentMethods()
    ).apply {
        onSuccess {
            paymentMethodsState.emit(it.state)
            // A null list keeps the methods already held.
            it.paymentMethods?.let { paymentMethods ->
                this@loadPaymentMethods.paymentMethods.value = paymentMethods
            }
        }
        onFailure { errorFlow.value = it; isLoading.value = false }
    }
    // Loading ends here only if prices are known or a payment is being resumed; otherwise
    // createOrder ends it.
    if (priceSpecification != null || isResumePayment) isLoading.value = false
}
