/*
 * Adds one lazy list row per saved card, each drawn by renderPaymentMethod, with CardSelector
 * supplying the content type and no keys given.
 */
package app.payment.cards

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.payment.SavedPaymentMethod

/** Lazy list content for the saved cards; [kind] 0 lists active cards, any other value expired ones. */
public class CardsSection(
    private val cards: List<SavedPaymentMethod>,
    private val showDeleteCardConfirm: MutableState<Boolean>,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    public override fun invoke(lazyListScope: LazyListScope) {
        // Only 0 takes the active branch. Any other kind renders as expired and passes 1 on, so
        // renderPaymentMethod and DeleteCardAction only ever receive 0 or 1.
        when (kind) {
            0 -> {
                val contentType = CardSelector.ACTIVE_SELECTOR
                // The null key means rows are tracked by position, and each row gets its index,
                // which renderPaymentMethod uses to read cards[index].
                lazyListScope.items(cards.size, null, { index -> contentType(cards[index]) }) { index ->
                    renderPaymentMethod(0, cards, showDeleteCardConfirm, index)
                }
            }
            else -> {
                val contentType = CardSelector.EXPIRED_SELECTOR
                lazyListScope.items(cards.size, null, { index -> contentType(cards[index]) }) { index ->
                    renderPaymentMethod(1, cards, showDeleteCardConfirm, index)
                }
            }
        }
    }
}
