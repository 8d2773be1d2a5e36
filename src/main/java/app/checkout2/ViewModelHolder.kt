package app.checkout2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.X_2
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.checkout.PaymentOperation
import app.checkout.PaymentRepository
import app.checkout.Success
import app.main.nav.Cryptographer
import app.main.nav.ExperimentManager
import app.tracking.EventTrackingManager
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.PaymentId
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.payment.response.BiometricsResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * View model of the payment sheet: the order being paid (its id in the saved state under
 * "orderId"), the payment it waits for and the outcome it posts. A payment counts only once the
 * backend reports it captured or authorized; waiting ends after [timeout] from [startTime].
 */
class ViewModelHolder(
    application: Application,
    val handle: SavedStateHandle,
    val paymentRepository: PaymentRepository,
    val cryptographer: Cryptographer,
    val analytics: EventTrackingManager,
    val experimentManager: ExperimentManager,
) : AndroidViewModel(application) {
    val repository get() = paymentRepository

    private val operation = X_2<PaymentOperation?>()
    fun state() = operation
    fun uiState() = operation

    fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

    var startTime = System.currentTimeMillis()
    val timeout = 5 * 60 * 1000L
    var biometricsResponse: BiometricsResponse? = null
    var shouldFetchBiometrics = false
    var selectedPaymentId: Any? = null
    val collectedPayments = mutableListOf<Payments>()

    fun currentOrderId(): String? = handle["orderId"]

    fun createViewModel() = this

    fun enableBiometrics() {
        shouldFetchBiometrics = true
    }

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) = analytics.trackEvent(event, params)

    fun selectPayment(paymentId: Any?) {
        selectedPaymentId = paymentId
    }

    /** Checks the payment every 3 seconds until it is captured (true) or the wait times out. */
    suspend fun waitForCapture(paymentId: Any?): Boolean {
        selectPayment(paymentId)
        while (System.currentTimeMillis() - startTime <= timeout) {
            if (paymentCaptured()) return true
            delay(3000)
        }
        return false
    }

    fun onPaymentCompleted(orderId: String) {
        operation.postValue(Success(OrderId(orderId)))
    }

    /** Waits for each collected payment in turn; the order completes once the last is captured. */
    suspend fun resumePayments(orderId: String) {
        val payment = collectedPayments.removeFirstOrNull() ?: return
        if (!waitForCapture(payment.paymentId)) return
        if (collectedPayments.isEmpty()) onPaymentCompleted(orderId) else resumePayments(orderId)
    }

    /** Cancels the order at the backend without posting a state. */
    suspend fun endOrder(orderId: String) {
        repository.cancelOrder(orderId)
    }

    // The authorization step (SubmitPaymentOrder) under its own names: idle while no request is in
    // flight, the payments still to wait for, the biometrics answer, the outcome and failures
    // (the state the sheet observes), and the background retry while offline.
    var isIdle = true
    var isAwaitingPayment = false
    val pendingActions get() = collectedPayments
    var biometrics: BiometricsResponse?
        get() = biometricsResponse
        set(value) {
            biometricsResponse = value
        }
    val errorEvents get() = operation
    var retryJob: Job? = null

    suspend fun isPaymentConfirmed(paymentId: PaymentId): Boolean {
        selectPayment(paymentId)
        return paymentCaptured()
    }

    fun completeOrder(orderId: OrderId) = onPaymentCompleted(orderId.value)

    suspend fun handlePendingActions(orderId: OrderId) = resumePayments(orderId.value)
}
