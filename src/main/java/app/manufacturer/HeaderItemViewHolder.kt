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

    /** The list host, under the name the click dispatcher (CallbackDispatcher kind 17) reads. */
    val callback: ItemChangedCallback get() = itemChangedCallback
}
