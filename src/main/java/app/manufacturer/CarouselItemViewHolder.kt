/*
 * Row holder keeping an ItemCarouselBinding and ItemChangedCallback; it binds nothing itself.
 */
package app.manufacturer

import app.databinding.ItemCarouselBinding

class CarouselItemViewHolder(
    val binding: ItemCarouselBinding,
    val itemChangedCallback: ItemChangedCallback
) : ItemViewHolder(binding.root) {
}
