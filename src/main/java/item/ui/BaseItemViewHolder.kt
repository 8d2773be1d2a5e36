/*
 * Pairs a banner item with the callback that reports changes to it, both exposed as read-only
 * properties.
 */
package item.ui

import app.manufacturer.ItemChangedCallback
import app.databinding.ItemBannerBinding
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2

class BaseItemViewHolder(
    val item: BaseItemMnuV2,
    itemBinding: ItemBannerBinding,
    val itemChangedCallback: ItemChangedCallback,
)
