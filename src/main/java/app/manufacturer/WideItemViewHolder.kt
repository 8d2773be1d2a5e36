/*
 * Row holder keeping an ItemWideBinding and ItemChangedCallback; it binds nothing itself.
 */
package app.manufacturer

import app.databinding.ItemWideBinding

class WideItemViewHolder(
    val binding: ItemWideBinding,
    val itemChangedCallback: ItemChangedCallback
) : ItemViewHolder(binding.root) {
}
