package app.manufacturer

import app.databinding.ItemHeaderBinding

class HeaderItemViewHolder(
    val binding: ItemHeaderBinding,
    val itemChangedCallback: ItemChangedCallback
) : ItemViewHolder(binding.root) {
    /**
     * Shared constant, the same for every holder instance: zero.
     */
    companion object {
        const val INITIAL_VALUE = 0
    }
}
