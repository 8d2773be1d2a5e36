/*
 * Row holder over an ItemSmallBinding, with no callback and no binding logic.
 */
package app.manufacturer

import app.databinding.ItemSmallBinding

class SimpleItemViewHolder(
    val binding: ItemSmallBinding
) : ItemViewHolder(binding.root) {
}
