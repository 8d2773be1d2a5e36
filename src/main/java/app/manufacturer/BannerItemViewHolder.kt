/*
 * Row holder keeping an ItemBannerBinding and ItemChangedCallback; it binds nothing itself.
 */
package app.manufacturer

import app.databinding.ItemBannerBinding

class BannerItemViewHolder(
    val binding: ItemBannerBinding,
    val itemChangedCallback: ItemChangedCallback
) : BaseViewHolder(binding.root) {
}
