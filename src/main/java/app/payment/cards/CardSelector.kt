package app.payment.cards

import com.app.tgtg.model.remote.payment.SavedPaymentMethod

/** Content type of a card row in the lazy list; every card uses the default (null). */
public class CardSelector(kind: Int) : (SavedPaymentMethod) -> Any? {

    /**
     * kind is not stored, so both selectors behave alike and all rows share one content type.
     */
    public override fun invoke(method: SavedPaymentMethod): Any? {
        return null
    }

    public companion object {
        public val ACTIVE_SELECTOR: CardSelector = CardSelector(0)
        public val EXPIRED_SELECTOR: CardSelector = CardSelector(1)
    }
}
