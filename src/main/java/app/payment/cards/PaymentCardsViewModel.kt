/*
 * Holds the payment-cards screen state as mutable flows that the action classes emit into, each
 * paired with a read-only view for observers.
 */
package app.payment.cards

import androidx.lifecycle.ViewModel
import app.api.ApiService
import app.order.dao.BioDataDao
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentCardsViewModel(
    val apiService: ApiService,
    val biometrics: BioDataDao
) : ViewModel() {

    internal val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()
    val cardsState = MutableStateFlow(listOf<SavedPaymentMethod>())
    val cards = cardsState.asStateFlow()
    /**
     * Set true after a successful card delete and cleared again by ResetDeletingAction.
     */
    val deletingState = MutableStateFlow(false)
    val deleting = deletingState.asStateFlow()

}
