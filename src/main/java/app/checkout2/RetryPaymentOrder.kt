package app.checkout2

import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.response.PaymentProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The authorization sent again after it failed for want of a connection: waits a moment, then
 * submits it once more (which retries again while still offline).
 */
class RetryPaymentOrder(
    private val owner: PaymentViewModel,
    private val paymentToken: String,
    private val provider: PaymentProvider,
    private val payload: AuthorizationPayload,
) {
    suspend fun run(scope: CoroutineScope) {
        delay(RETRY_DELAY_MS)
        SubmitPaymentOrder(owner, paymentToken, provider, payload).run(scope)
    }

    private companion object {
        const val RETRY_DELAY_MS = 3000L
    }
}
