/*
 * Row holder over an ItemMnuBinding, with no callback and no binding logic.
 */
package app.manufacturer

import app.databinding.ItemMnuBinding

class CompactItemViewHolder(
    val binding: ItemMnuBinding
) : ItemViewHolder(binding.root) {
}
