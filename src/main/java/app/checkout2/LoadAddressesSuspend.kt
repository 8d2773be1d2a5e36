/*
 * Requests addresses for the user's country code, publishing them as a one-shot UI event or
 * storing the error.
 */
package app.checkout2

import app.event.UiEvent

suspend fun CheckoutViewModel.loadAddresses() {
    paymentRepository.getAddresses(userProvider.getUser().countryIso.toString()).apply {
        onSuccess {
            addressesEvent.value = UiEvent(it)
            isLoading.value = false
        }
        onFailure { errorFlow.value = it }
    }
}
