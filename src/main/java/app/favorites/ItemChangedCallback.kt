package app.favorites

import android.view.View
import com.app.tgtg.model.remote.item.response.BasicItem

// What the favourites list tells its host (FavoritesFragment): an item was opened or changed on
// its card.
interface ItemChangedCallback : app.listing.AdapterCallback {
    fun onItemClicked(item: BasicItem)

    fun onItemUnfavorited(item: BasicItem)

    // A click on a card's container: the item opens as on any click.
    fun onItemClicked(item: BasicItem, container: View, clicked: View) = onItemClicked(item)

    // The favourite mark was toggled on the card; an item that is no longer a favourite leaves
    // the list.
    fun onItemChanged(item: BasicItem) {
        if (!item.favorite) onItemUnfavorited(item)
    }
}

// FavoritesFragment names the same callback by its role.
typealias FavoritesItemListener = ItemChangedCallback
