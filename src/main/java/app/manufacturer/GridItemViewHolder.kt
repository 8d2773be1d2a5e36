/*
 * Row holder keeping an ItemGridBinding and ItemChangedCallback; it binds nothing itself.
 */
package app.manufacturer

import app.databinding.ItemGridBinding

class GridItemViewHolder(
    val binding: ItemGridBinding,
    val itemChangedCallback: ItemChangedCallback
) : ItemViewHolder(binding.root) {
}
