/*
 * Binds a favourite item card: when the holder carries an Item, ItemCardBinder fills the card's
 * binding and wires it to the item callback.
 */
package app.favorites

import androidx.databinding.ViewDataBinding
import app.databinding.FavoriteCardBaseBinding
import app.listing.ItemHolder
import app.listing.ItemViewHolder
import com.app.tgtg.model.remote.item.response.Item

public class SeltaRiaItemViewHolder(
    itemBinding: FavoriteCardBaseBinding,
    private val itemChangedCallback: ItemChangedCallback,
) : ItemViewHolder(itemBinding, itemChangedCallback) {
    private val binding: ViewDataBinding = itemBinding

    public override fun bind(itemHolder: ItemHolder?) {
        if (itemHolder != null) {
            // A non-null item that is not an Item throws ClassCastException, while a null holder
            // or null item leaves the card untouched.
            val item = itemHolder.item as Item?
            if (item != null) {
                if (binding is FavoriteCardBaseBinding) {
                    ItemCardBinder(item, binding, itemChangedCallback).bind()
                }
            }
        }
    }
}
