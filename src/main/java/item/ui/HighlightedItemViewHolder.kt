/*
 * Keeps a nullable highlighted item and its nullable item-changed callback as read-only
 * properties.
 */
package item.ui

import app.manufacturer.ItemChangedCallback
import app.databinding.ItemGridBinding
import com.app.tgtg.model.remote.item.response.HighlightedItemMnuV2

internal class HighlightedItemViewHolder(
    val item: HighlightedItemMnuV2?,
    itemBinding: ItemGridBinding,
    val itemChangedCallback: ItemChangedCallback?,
)
