package app.ui.clicks

import android.view.View
import app.seltaria.SeltaRiaAdapter
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * Click on a card's favourite icon; [kind] picks the card. Kind 6 (a flash-sale card) hands the
 * card's item to the adapter's favourite listener, when one is set.
 */
class FavoriteClickAction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            6 -> (first as SeltaRiaAdapter).favoriteListener?.onResult(second as SeltaRiaItem)
        }
    }
}
