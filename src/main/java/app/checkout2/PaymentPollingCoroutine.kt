/*
 * Polls the payment provider for one order until the shared isRunning flag is cleared, turning
 * each final payment state into a posted state and, for failures, a debug analytics event. The
 * caller owns isRunning and may clear it to stop the loop, and every terminal branch clears it
 * too. Timeouts are measured from the holder's startTime, not from when this call began.
 */
package app.checkout2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.checkout.Failed
import app.checkout.Success
import app.checkout.UserAborted
import app.checkout.TimedOut
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.PaymentStatus
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import timber.log.Timber

internal suspend fun ViewModelHolder.paymentPolling(
    isRunning: AtomicBoolean,
    orderId: String,
    paymentId: String?,
) {
    // Polls the payment state every 3 seconds until a final state is reached or polling is stopped
    while (isRunning.get()) {
        // The wait comes before each request, so a flag cleared during the wait does not skip the
        // request that follows.
        delay(3000)
        try {
            val response = repository.getPaymentProvider(orderId)
            val payments = response.getOrNull()

            when {
                // A failed request ends polling without posting any state; only the analytics
                // event and the log record it.
                payments == null -> {
                    trackEvent(
                        AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                        mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to CheckoutErrorReason.POLLING_ERROR),
                    )
                    Timber.e(response.exceptionOrNull())
                    isRunning.set(false)
                }
                // FAILED and ABORTED both post Failed with the server's failure reason, and both
                // record ORDER_TIMED_OUT as the analytics cause.
                payments.state == PaymentStatus.FAILED || payments.state == PaymentStatus.ABORTED -> {
                    trackEvent(
                        AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                        mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to CheckoutErrorReason.ORDER_TIMED_OUT),
                    )
                    state().post(Failed(payments.failureReason))
                    isRunning.set(false)
                }
                payments.state == PaymentStatus.USER_ABORTED -> {
                    trackEvent(
                        AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                        mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to CheckoutErrorReason.ORDER_ABORTED),
                    )
                    state().post(UserAborted)
                    isRunning.set(false)
                }
                // AUTHORIZED counts as success just like CAPTURED, matching paymentCaptured; no
                // analytics event is sent here.
                payments.state == PaymentStatus.AUTHORIZED || payments.state == PaymentStatus.CAPTURED -> {
                    state().post(Success(OrderId(orderId)))
                    isRunning.set(false)
                }
                else -> {
                    // Any other state is treated as pending. Example: with startTime 0 and timeout
                    // 60000 ms, checks run at about 3000, 6000, ... ms, and the first check after
                    // 60000 posts TimedOut.
                    if (System.currentTimeMillis() - startTime > timeout) {
                        trackEvent(
                            AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                            mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to CheckoutErrorReason.ORDER_TIMED_OUT),
                        )
                        state().post(TimedOut)
                        isRunning.set(false)
                    }
                }
            }
        } catch (e: ClassCastException) {
            // Only ClassCastException is caught; before the timeout it is logged as #3 and polling
            // continues, after it TimedOut is posted and it is logged as #2.
            if (System.currentTimeMillis() - startTime > timeout) {
                state().post(TimedOut)
                isRunning.set(false)
                trackEvent(
                    AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                    mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to "${CheckoutErrorReason.CLASS_CAST_EXCEPTION} #2 ${e.message}"),
                )
            } else {
                trackEvent(
                    AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                    mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to "${CheckoutErrorReason.CLASS_CAST_EXCEPTION} #3 ${e.message}"),
                )
            }
        }
    }
}
