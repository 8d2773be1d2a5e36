/*
 * Row holder over an ItemSectionBinding, carrying a fixed sectionIndex given at construction.
 */
package app.manufacturer

import app.databinding.ItemSectionBinding

class SectionItemViewHolder(
    val binding: ItemSectionBinding,
    val sectionIndex: Int
) : ItemViewHolder(binding.root) {
}
