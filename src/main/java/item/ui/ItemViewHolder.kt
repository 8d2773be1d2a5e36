/*
 * Exposes a nullable item and its nullable item-changed callback as read-only properties.
 */
package item.ui

import app.manufacturer.ItemChangedCallback
import app.databinding.ItemMnuBinding
import com.app.tgtg.model.remote.item.response.ItemMnuV2

class ItemViewHolder(
    val item: ItemMnuV2?,
    itemBinding: ItemMnuBinding,
    val itemChangedCallback: ItemChangedCallback?,
    v8Design: Boolean,
)
