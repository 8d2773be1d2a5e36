/*
 * Fetches price specifications for the item's quantity range and stores them. Errors and sold-out
 * map to a create-order state. Otherwise it applies the max quantity, refreshes checkout state and
 * may end loading.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.checkout.PriceSpecificationsError
import app.checkout.PriceSpecificationsResult
import app.checkout.PriceSpecificationsSoldOut
import com.app.tgtg.model.remote.order.response.CreateOrderResponse

suspend fun CheckoutViewModel.createOrder() {
    isLoading.value = true
    // A null maxQuantity falls back to minQuantity, so only that one quantity is requested.
    when (val result = paymentRepository.getPriceSpecifications(item!!.information.itemId.value, minQuantity, maxQuantity ?: minQuantity)) {
        is PriceSpecificationsResult -> {
            priceSpecification = result.specification
            priceFlow.value = result.specification?.totalVoucherAmountAvailable
        }
        is PriceSpecificationsError -> {
            isLoading.value = false
            createOrderState.value = CreateOrderResponse.CreateOrderState.API_ERROR
            return
        }
        is PriceSpecificationsSoldOut -> {
            isLoading.value = false
            logEvent(
                AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to CheckoutErrorReason.SOLD_OUT)
            )
            createOrderState.value = CreateOrderResponse.CreateOrderState.SOLD_OUT
            return
        }
    }
    priceSpecification?.maxItemQuantityCount?.let {
        maxItemQuantity = it
    }
    refreshCheckoutState()
    // Loading stays on while payment methods are empty; loadPaymentMethods ends it once
    // priceSpecification is set.
    if (paymentMethods.value.isNotEmpty()) isLoading.value = false
}
