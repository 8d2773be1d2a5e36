/*
 * Binds a plain Item into a FavoriteCardBaseBinding card by handing the item, the binding and the
 * callback to a new ItemCardBinder on every bind.
 */
package app.ui.cityguide

import app.databinding.FavoriteCardBaseBinding
import app.favorites.ItemCardBinder
import app.favorites.ItemChangedCallback
import app.listing.ItemHolder
import app.listing.ItemViewHolder

import com.app.tgtg.model.remote.item.response.Item

import androidx.databinding.ViewDataBinding

class ItemCardViewHolder(
    itemBinding: FavoriteCardBaseBinding,
    val changeCallback: ItemChangedCallback
) : ItemViewHolder(itemBinding, changeCallback) {
    /**
     * Stored as ViewDataBinding, so bind re-checks the type to smart-cast it back before use.
     */
    val binding: ViewDataBinding = itemBinding

    override fun bind(holder: ItemHolder?) {
         (holder?.item as Item?)?.let { item ->
            if (binding is FavoriteCardBaseBinding) {
                // A fresh binder is built per bind, so no binding state survives between items.
                ItemCardBinder(
                    item,
                    binding,
                    changeCallback

                ).bind()
            }
        }
    }


}
