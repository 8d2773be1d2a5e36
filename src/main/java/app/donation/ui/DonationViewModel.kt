package app.donation.ui

import androidx.lifecycle.ViewModel
import app.api.ApiService
import app.checkout.PaymentRepository
import com.app.tgtg.model.local.SupportedPaymentProviderConstant
import com.app.tgtg.model.local.payment.ResumePaymentData
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.payment.PaymentMethods
import app.tracking.EventTrackingManager
import kotlinx.coroutines.flow.MutableStateFlow

class DonationViewModel(
    val apiService: ApiService,
    val eventTrackingManager: EventTrackingManager,
    val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Reading this before fetchItem succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var donation: BasicItem

    /** The payment methods the donation can be paid with; empty until fetchAllPaymentMethods. */
    val paymentMethods = MutableStateFlow<List<PaymentMethods>>(emptyList())

    /** The donation item; a failed fetch throws its error. */
    suspend fun fetchItem(itemId: String): BasicItem = fetchItem(this, itemId).getOrThrow()

    /** A payment of an earlier donation that was left unfinished, if any. */
    suspend fun getPaymentData(): ResumePaymentData? = loadPayment(this)

    suspend fun fetchAllPaymentMethods() {
        paymentRepository.getPaymentMethods(
            donation.information.itemId.value,
            SupportedPaymentProviderConstant.getSupportedPaymentMethods()
        ).onSuccess { paymentMethods.value = it.paymentMethods }
    }
}
