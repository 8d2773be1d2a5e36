/*
 * Preselects a payment method for checkout by a fixed priority, then sends the checkout screen
 * event. Preselection sets hasPreselectedPaymentMethod, which the event reads, so it must run
 * first. checkoutScreenTracked keeps the event to a single send.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.response.ProviderType
import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.coroutines.CoroutineScope

class CheckoutTrackingUpdate(val items: List<PaymentMethods>, val owner: CheckoutViewModel, private val defaultPaymentMethod: PaymentMethods?, val savedPaymentMethod: PaymentMethods?, val isDefaultFallback: Boolean, val fallbackPaymentMethod: PaymentMethods?, val otherPaymentMethod: PaymentMethods?) {
    suspend fun run(scope: CoroutineScope) {
        // Only the first matching branch runs, in this order: the first listed item, the default,
        // the saved method, the fallback when isDefaultFallback is true, then the other method. If
        // none matches, the current selection and the flag are left unchanged.
        when {
            items.isNotEmpty() -> {
                owner.mutablePaymentMethod.emit(items[0])
                owner.hasPreselectedPaymentMethod = true
            }
            defaultPaymentMethod != null -> {
                owner.mutablePaymentMethod.emit(defaultPaymentMethod)
                owner.hasPreselectedPaymentMethod = true
            }
            savedPaymentMethod != null -> {
                owner.mutablePaymentMethod.emit(savedPaymentMethod)
                owner.hasPreselectedPaymentMethod = true
            }
            isDefaultFallback -> {
                owner.mutablePaymentMethod.emit(fallbackPaymentMethod)
                owner.hasPreselectedPaymentMethod = true
            }
            otherPaymentMethod != null -> {
                owner.mutablePaymentMethod.emit(otherPaymentMethod)
                owner.hasPreselectedPaymentMethod = true
            }
        }
        if (!owner.checkoutScreenTracked) {
            // Without item details the event is deferred: the tracked flag stays false, so a later
            // call can still send it.
            if (owner.itemDetails != null) {
                val item = owner.basicItem
                // A userPurchaseLimit of 0 counts as no limit and gives false. Any other value, or
                // a missing basic item, gives true.
                var hasPurchaseLimit = if (item != null) {
                    !(item.userPurchaseLimit == 0)
                } else {
                    true
                }
                // The saved-method parameter is sent as true or null, never false. Missing item
                // fields fall back to 0 or an empty string.
                owner.analytics.trackEvent(
                        AnalyticsEvent.SCREEN_CHECKOUT,
                        hashMapOf(
                                Pair(AnalyticsParam.AVAILABLE_STOCK, item?.itemsAvailable ?: 0),
                                Pair(AnalyticsParam.HAS_PURCHASE_LIMIT, hasPurchaseLimit),
                                Pair(AnalyticsParam.HAS_DEFAULT_PAYMENT_METHOD, owner.hasPreselectedPaymentMethod),
                                Pair(
                                        AnalyticsParam.IS_SAVED_PAYMENT_METHOD,
                                        if ((owner.paymentMethod.value as PaymentMethods?)?.providerType == ProviderType.ADYEN_SAVED_PAYMENT) true else null
                                ),
                                Pair(AnalyticsParam.PAYMENT_METHOD, (owner.paymentMethod.value as PaymentMethods?)?.paymentType?.name),
                                Pair(AnalyticsParam.PAYMENT_PROVIDER, (owner.paymentMethod.value as PaymentMethods?)?.paymentProvider),
                                Pair(AnalyticsParam.THREE_DS_ERROR_MESSAGE, owner.configRepository.getAppConfig().showCardIssueWarning),
                                Pair(AnalyticsParam.ITEM_ID, item?.information?.itemId ?: ""),
                                Pair(AnalyticsParam.STORE_ID, item?.store?.storeId ?: ""),
                                Pair(AnalyticsParam.ITEM_TYPE, item?.itemTypeForTrackingValue())
                        ).also {
                            // The address-prefilled key is added only for manufacturer items whose
                            // prefill state is known; otherwise the map has no such key.
                            if (item?.itemType == ItemType.MANUFACTURER && owner.isAddressPrefilled != null) {
                                it[AnalyticsParam.ADDRESS_PREFILLED] = owner.isAddressPrefilled
                            }
                        }
                )
                // This attribute is the inverse of the preselection flag, so it is true when no
                // method was chosen.
                owner.analytics.setUserAttributes(mapOf(Pair(AnalyticsParam.NO_DEFAULT_OR_SAVED_PAYMENT_METHOD, !owner.hasPreselectedPaymentMethod)))
                owner.checkoutScreenTracked = true
            }
        }
    }
}
