/*
 * Gives checkout code one place to reach the order, payment, address and price endpoints of
 * ApiService, and a local store of payments that can be resumed. Most methods wrap their arguments
 * in the request type one ApiService call takes and pass them on. The resume flow spans calls:
 * saveResumePaymentData inserts a record, findExpiredResumePayment later returns a stored record
 * younger than four minutes, and clearCurrentOrder or truncateResumePaymentData empties the store.
 * Price lookups are reduced to PriceSpecificationsState subtypes.
 */
package app.checkout

import app.api.ApiService
import app.checkout2.CheckoutErrorReason
import app.logging.Logger
import app.order.dao.BioDataDao
import app.order.dao.ResumePaymentsDao
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.local.payment.ResumePaymentData
import com.app.tgtg.model.remote.item.requests.ExtendedPriceSpecificationsRequest
import com.app.tgtg.model.remote.order.AdditionalAuthRequest
import com.app.tgtg.model.remote.order.Authorization
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.order.request.CancelOrderRequest
import com.app.tgtg.model.remote.order.request.CreateMultiPaymentRequest
import com.app.tgtg.model.remote.order.request.CreateOrderRequestV8
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.CreatePriceSpecState
import com.app.tgtg.model.remote.payment.request.PaymentMethodsRequest
import com.app.tgtg.model.remote.user.requests.DeliveryInfoRequest
import com.app.tgtg.model.remote.user.requests.GetAddressesRequest
import com.app.tgtg.model.remote.user.requests.UpdateAddressRequest
import com.app.tgtg.model.remote.user.requests.UserAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class PaymentRepository(
    val bioMetricDao: BioDataDao,
    private val daoResumePayments: ResumePaymentsDao,
    val apiService: ApiService,
    private val eventTrackingManager: EventTrackingManager
) {
    /**
     * Both getBiometrics overloads and both getOrderPayment overloads end in this one ApiService
     * call with a plain string.
     */
    suspend fun getBiometrics(authToken: String) = apiService.getBiometrics(authToken)

    suspend fun getBiometrics(paymentId: com.app.tgtg.model.PaymentId) = getBiometrics(paymentId.value)

    /** The biometrics answer of a payment: the saved method's identifier a later biometric payment uses. */
    suspend fun getOrderPayment(paymentId: com.app.tgtg.model.PaymentId) = getBiometrics(paymentId.value)
    suspend fun getOrderPayment(paymentId: String) = getBiometrics(paymentId)

    suspend fun getOrder(authToken: String) = apiService.getOrder(authToken)

    /**
     * Sends a CancelOrderRequest built only from its default arguments, so the token alone names
     * the order.
     */
    suspend fun cancelOrder(authToken: String) = apiService.abortOrder(
        authToken,
        CancelOrderRequest()
    )

    /**
     * Callers get one of three PriceSpecificationsState outcomes, never the raw result or its
     * exception.
     */
    suspend fun getPriceSpecifications(
        authToken: String,
        sealedPortions: Int,
        groupPortionSize: Int
    ): PriceSpecificationsState {
        val result = apiService.getExtendedPriceSpecifications(
            authToken,
            ExtendedPriceSpecificationsRequest(sealedPortions, groupPortionSize)
        )

        // fold covers both branches of the Result; any failure, whatever its cause, becomes
        // PriceSpecificationsFailed.
        return result.fold(
            onSuccess = { specifications ->
                when (specifications.state) {
                    CreatePriceSpecState.Empty -> {
                        PriceSpecificationsEmpty
                    }
                    CreatePriceSpecState.Result -> {
                        PriceSpecificationsResult(specifications)
                    }
                    else -> {
                        // For any other state the content decides: a non-empty no-voucher list
                        // gives a result, so specification has a first element, and an empty list
                        // gives PriceSpecificationsEmpty.
                        when {
                            specifications.priceSpecificationsNoVoucher.isNotEmpty() ->
                                PriceSpecificationsResult(specifications)
                            else -> PriceSpecificationsEmpty
                        }
                    }
                }
            },
            onFailure = { PriceSpecificationsFailed }
        )
    }

    /**
     * Unlike getOrder, this moves to Dispatchers.IO before calling the same endpoint, off the
     * caller's dispatcher.
     */
    suspend fun refreshOrder(orderId: String) = withContext(Dispatchers.IO) {
        apiService.getOrder(orderId)
    }

    /** Reserves [quantity] of the item, delivered to the address [deliveryAddressId] when it ships. */
    suspend fun createOrder(
        itemId: com.app.tgtg.model.ItemId,
        quantity: Int,
        deliveryAddressId: String?,
    ) = apiService.createOrder(
        itemId.value,
        CreateOrderRequestV8(quantity, deliveryAddressId)
    )

    suspend fun getDeliveryInfo(orderId: String) = apiService.getDeliveryInfo(
        DeliveryInfoRequest(ItemId(orderId))
    )

    suspend fun getAddresses(authToken: String) = apiService.getAddresses(
        GetAddressesRequest(authToken)
    )

    suspend fun updateAddress(userAddress: UserAddress, isRetry: Boolean) =
        apiService.updateAddress(
            UpdateAddressRequest(
                userAddress,
                UpdateAddressRequest.getIgnorableViolationSeverity(isRetry)
            )
        )

    /** The payment part of the app settings: bank transfer fee and card issue warning. */
    fun paymentSettings() = app.data.impact.AppSettingsCache().getSettings()

    /**
     * Same as paymentSettings, which constructs a new AppSettingsCache on every call before
     * reading its settings.
     */
    fun getAppConfig() = paymentSettings()

    suspend fun getPaymentStatus(authToken: String) = apiService.getPaymentForOrder(authToken)

    suspend fun getPaymentMethods(authToken: String, remote: PaymentMethodsRequest) =
        apiService.getItemPaymentMethods(authToken, remote)

    suspend fun getPaymentProvider(authToken: String) = apiService.getPayment(authToken)

    // Returns the first stored resume payment that is still within its validity window;
    // if payments were stored but all have expired, the timeout is tracked.
    suspend fun findExpiredResumePayment(): ResumePaymentData? {
        // Records whether anything was stored at all, which separates nothing stored from stored
        // but stale for the tracking below.
        val containedResumePayments = daoResumePayments.getResumePaymentData().isNotEmpty()
        val validResumePayment = daoResumePayments.getResumePaymentData().firstOrNull {
            // A record is valid while its age is below 240000 ms: created 180000 ms ago it is
            // returned, created 240000 or 300000 ms ago it is not. Records are tested in the DAO's
            // order, so the first valid one wins.
            System.currentTimeMillis() - it.orderCreatedAt < TimeUnit.MINUTES.toMillis(
                RESUME_PAYMENT_VALIDITY_MINUTES
            )
        }
        // The timeout event is sent only when records exist and none is valid; an empty store
        // tracks nothing, and both cases return null.
        if (containedResumePayments && validResumePayment == null) {
            eventTrackingManager.track(
                AnalyticsEvent.DEBUG_CHECKOUT_FAILED,
                mapOf(
                    AnalyticsParam.CHECKOUT_ERROR_CAUSE to
                            CheckoutErrorReason.RESUME_ORDER_TIMED_OUT
                )
            )
        }
        // Expired records are neither returned nor removed here; they stay until the store is
        // cleared.
        return validResumePayment
    }

    /** Keeps the payment being made, which findExpiredResumePayment then offers to resume. */
    suspend fun saveResumePaymentData(data: ResumePaymentData) = daoResumePayments.insert(data)

    /** Forgets the order being paid, so an aborted order can't be resumed. */
    suspend fun clearCurrentOrder() = truncateResumePaymentData()

    /**
     * Logs, then removes every stored record, after which findExpiredResumePayment returns null
     * without tracking a timeout.
     */
    suspend fun truncateResumePaymentData() {
        Logger.d("truncateResumePaymentData")
        daoResumePayments.clear()
    }

    /**
     * The overload below needs its own JVM name because both take a List, and the two would erase
     * to the same signature.
     */
    suspend fun createMultiPayment(authToken: String, payments: List<Authorization>) =
        apiService.payOrder(authToken, CreateMultiPaymentRequest(payments))

    /** Pays with payments made before: each is authorized again with its provider and payload. */
    @JvmName("createMultiPaymentAgain")
    suspend fun createMultiPayment(authToken: String, payments: List<Payments?>) = createMultiPayment(
        authToken,
        payments.filterNotNull().map { Authorization(AuthorizationPayload(adyenPayload = it.payload), it.paymentProvider) },
    )

    suspend fun authorizeAdditional(
        authToken: String,
        provider: PaymentProvider,
        authorizationPayload: AuthorizationPayload,
    ) = apiService.additionalAuthorization(
        authToken,
        AdditionalAuthRequest(provider, authorizationPayload)
    )

    private companion object {
        // Validity window in minutes, converted to milliseconds where records are tested.
        const val RESUME_PAYMENT_VALIDITY_MINUTES = 4L
    }
}
