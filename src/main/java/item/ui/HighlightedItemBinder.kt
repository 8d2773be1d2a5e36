/*
 * Pairs a possibly null highlighted item with a possibly null change callback, both as read-only
 * properties.
 */
package item.ui

import app.manufacturer.ItemChangedCallback
import app.databinding.ItemWideBinding
import com.app.tgtg.model.remote.item.response.HighlightedItemMnuV2

internal class HighlightedItemBinder(
    val item: HighlightedItemMnuV2?,
    itemBinding: ItemWideBinding,
    val itemChangedCallback: ItemChangedCallback?,
)
