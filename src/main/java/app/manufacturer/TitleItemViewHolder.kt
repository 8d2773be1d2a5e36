/*
 * Row holder keeping an ItemCategoryBinding and callback; it extends BaseViewHolder, not
 * ItemViewHolder.
 */
package app.manufacturer

import app.databinding.ItemCategoryBinding

class TitleItemViewHolder(
    val binding: ItemCategoryBinding,
    val itemChangedCallback: ItemChangedCallback
) : BaseViewHolder(binding.root) {
}
