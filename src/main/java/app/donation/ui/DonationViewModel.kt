package app.donation.ui

import androidx.lifecycle.ViewModel
import app.api.ApiService
import app.checkout.PaymentRepository
import com.app.tgtg.model.remote.item.response.BasicItem
import app.tracking.EventTrackingManager

class DonationViewModel(
    val apiService: ApiService,
    val eventTrackingManager: EventTrackingManager,
    val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Reading this before fetchItem succeeds throws UninitializedPropertyAccessException.
     */
    lateinit var donation: BasicItem
}
