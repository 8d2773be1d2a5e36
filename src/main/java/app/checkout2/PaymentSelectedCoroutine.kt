/*
 * Applies a chosen payment method to the checkout and logs the choice. It marks the timer as
 * running, clears the busy flag and publishes the method, then sends one analytics event.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.order.response.ProviderType
import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Being a suspend function type taking a CoroutineScope, an instance can run as a coroutine block.
 * invoke ignores the scope and calls run.
 */
class PaymentSelectedCoroutine(
    private val viewModel: CheckoutViewModel,
    private val paymentMethods: PaymentMethods
) : suspend (CoroutineScope) -> Unit {
    /** The compiled callers' form: launched as a block; the continuation they pass is not kept. */
    constructor(viewModel: CheckoutViewModel, paymentMethods: PaymentMethods, continuation: Continuation<*>?) : this(viewModel, paymentMethods)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.isTimerRunning = true
        viewModel.isBusy = false
        viewModel.selectedMethodFlow.emit(paymentMethods)

        // Track analytics
        val method = paymentMethods.paymentType
        val provider = paymentMethods.paymentProvider
        // True for a voucher, or when the view model's current paymentMethod, not the argument, is
        // an Adyen saved method.
        val isSaved = paymentMethods.paymentProvider == PaymentProvider.VOUCHER ||
                viewModel.paymentMethod.value?.providerType == ProviderType.ADYEN_SAVED_PAYMENT
        // Null when there is no current item, and null values go into the event map unchanged.
        val itemType = viewModel.currentItem()?.itemTypeForTrackingValue()

        viewModel.trackEvent(
            AnalyticsEvent.ACTION_PAYMENT_METHOD_SELECTED_FROM_LIST,
            mapOf(
                AnalyticsParam.PAYMENT_METHOD to method?.name,
                AnalyticsParam.PAYMENT_PROVIDER to provider,
                AnalyticsParam.IS_SAVED_PAYMENT_METHOD to isSaved,
                AnalyticsParam.ITEM_TYPE to itemType
            )
        )
    }
}
