/*
 * Row holder over an ItemFooterBinding, with no callback and no binding logic.
 */
package app.manufacturer

import app.databinding.ItemFooterBinding

class FooterItemViewHolder(
    val binding: ItemFooterBinding
) : ItemViewHolder(binding.root) {
}
