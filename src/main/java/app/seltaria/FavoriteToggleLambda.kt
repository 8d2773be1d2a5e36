/*
 * Forwards a favorite state to the card's FavoriteIconView. The adapter installs it as an item's
 * change listener, and both kinds make the same setFavorite(fav, true, false) call.
 */
package app.seltaria

import com.app.tgtg.customview.FavoriteIconView

import app.databinding.CardLayoutBinding

class FavoriteToggleLambda(val binding: CardLayoutBinding, val kind: Int) : Function1<Boolean, Unit> {
    override fun invoke(fav: Boolean) {
        when (kind) {
            0 -> (binding.favoriteIcon as FavoriteIconView).setFavorite(fav, true, false)
            else -> (binding.favoriteIcon as FavoriteIconView).setFavorite(fav, true, false)
        }
    }
}
