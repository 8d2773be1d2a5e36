package app.payment.cards

import androidx.compose.runtime.MutableState
import app.data.impact.AppPreferences
import app.data.impact.PreferenceMigrator
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import java.security.KeyStore
import kotlin.coroutines.Continuation

class DeleteCardAction(
    private val viewModel: PaymentCardsViewModel,
    private val request: DeleteCardRequest,
    private val paymentMethod: SavedPaymentMethod
) {
    /** The compiled callers' form: the continuation they pass is not kept. */
    constructor(viewModel: PaymentCardsViewModel, request: DeleteCardRequest, paymentMethod: SavedPaymentMethod, continuation: Continuation<*>?) :
        this(viewModel, request, paymentMethod)


    /**
     * Order matters: the server delete must succeed before the card leaves the list, the stored id
     * lists and the keystore.
     */
    suspend fun invoke() {
        viewModel.loadingState.emit(true)
        val result = viewModel.apiService.deleteSavedCard(request)

        if (result.isFailure) {
            viewModel.loadingState.emit(false)
            return
        }
        result.getOrThrow()

        val cards = viewModel.cardsState.value.toMutableList()
        // Removes the first element equal to paymentMethod; with no match the list is emitted
        // unchanged.
        cards.remove(paymentMethod)
        viewModel.cardsState.emit(cards)
        // Stays true until ResetDeletingAction clears it.
        viewModel.deletingState.emit(true)

        var cardIdWithBio = paymentMethod.cardIdentifier

        val ids = AppPreferences.cardIdsWithBio()
        ids.remove(cardIdWithBio)
        val cardsWithBio = ids.joinToString(",")
        // A null userId still yields a key, prefixed with "null".
        AppPreferences.sharedPrefs().edit().putString("${AppPreferences.userId()?.toString()}_storeCardWithBio", cardsWithBio).apply()

        val idsNoBio = AppPreferences.cardIdsNoBio()
        idsNoBio.remove(cardIdWithBio)
        val cardsNoBio = idsNoBio.joinToString(",")
        AppPreferences.sharedPrefs().edit().putString("${AppPreferences.userId()?.toString()}_storeCardNoBio", cardsNoBio).apply()

        val idsCurrent = AppPreferences.currentCardIdsWithBio()
        idsCurrent.remove(cardIdWithBio)
        val currentCard = idsCurrent.joinToString(",")
        PreferenceMigrator.settings.edit().putString("${AppPreferences.userId()?.toString() ?: "null"}_storeCurrentCardWithBio", currentCard).apply()

        viewModel.biometrics.deleteCardData(cardIdWithBio)

        // Remove the key kept for this card in the Android keystore
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // AndroidKeyStore must be loaded, with no stream, before entries can be deleted.
        keyStore.load(null)
        keyStore.deleteEntry(cardIdWithBio);
        viewModel.loadingState.emit(false)
    }
}

/** The card whose delete was asked for last: the confirm dialog deletes it. */
var cardToDelete: SavedPaymentMethod? = null

/** A card's delete tap in the list ([kind] 0 an active card, 1 an expired one): asks to confirm first. */
fun DeleteCardAction(showDeleteCardConfirm: MutableState<Boolean>, paymentMethod: SavedPaymentMethod, kind: Int): () -> Unit =
    { cardToDelete = paymentMethod; showDeleteCardConfirm.value = true }
