package app.actions

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.favorites.ItemCardBinder
import app.favorites.SeltaRiaAdapter
import app.favorites.favIcon
import com.app.tgtg.R

/**
 * Clicks on the favourites' flash-sales bucket. Kind 15 (target: the bucket's holder) explains
 * flash sales; kind 16 (target: the favourites adapter) opens all favourite flash sales; kind 13
 * toggles a favourite card's heart.
 */
class ClickAction(private val target: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            15 -> AlertDialog.Builder(view.context)
                .setMessage(R.string.flash_sales_info)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            16 -> (target as SeltaRiaAdapter).seeAllSeltaRiaFavorites()
            // Kind 13 (target: a favourite card's ItemCardBinder): the heart flips the item's
            // favourite mark, redraws it and tells the list.
            13 -> {
                val binder = target as ItemCardBinder
                val item = binder.item
                item.favorite = !item.favorite
                binder.binding.favIcon.setFavorite(item.favorite, true, false)
                binder.changedCallback.onItemChanged(item)
            }
        }
    }
}
