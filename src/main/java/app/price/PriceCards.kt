package app.price

import T.composeWith
import androidx.compose.ui.Modifier
import com.app.tgtg.model.remote.payment.Price
import savings.MoneySavedCard

// The profile page's money card in the compiled form its restart lambda (app.order.ui.ProfileLambda)
// calls, with the caller's composer; a set bit 0 in defaults keeps the default modifier.
object PriceCards {
    /** savings.MoneySavedCard */
    @JvmStatic
    fun priceRow(modifier: Modifier?, titleRes: Int, moneySaved: Price?, onClick: () -> Unit, composer: T.m_2, changed: Int, defaults: Int) =
        composeWith(composer) {
            MoneySavedCard(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, titleRes, moneySaved, onClick)
        }
}
