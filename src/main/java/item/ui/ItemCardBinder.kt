/*
 * Fills one of two card slots in a carousel binding with an item's image, name, prices and brand
 * logo, and dims the card by stock. When there is no item, the slot is hidden instead. Each bound
 * card's root view is recorded in viewMap under the item id.
 */
package item.ui

import android.view.View
import b0.setContent
import app.badges.ScreenLambda
import app.databinding.ItemCarouselBinding
import app.format.PriceFormatter
import app.main.nav.cancelImageLoad
import app.main.nav.loadImageWithPlaceholder
import app.main.nav.loadRestImage
import app.manufacturer.ItemChangedCallback
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2

internal class ItemCardBinder(
    item: BaseItemMnuV2?,
    secondItem: BaseItemMnuV2?,
    private val itemBinding: ItemCarouselBinding,
    val itemChangedCallback: ItemChangedCallback?,
) {
    val viewMap = mutableMapOf<String, View?>()

    fun bind(position: Int, item: BaseItemMnuV2?) {
        // Position 1 selects the second slot, and 0 or any other value falls back to the first.
        // The !! throws if the chosen slot binding is null.
        val binding = when (position) {
            0 -> itemBinding.firstItem
            1 -> itemBinding.secondItem
            else -> itemBinding.firstItem
        }!!
        val view = binding.root
        if (item != null) {
            view.visibility = View.VISIBLE
            val url = item.coverPicture?.currentUrl
            val imageView = binding.ivStoreCoverImage
            imageView.cancelImageLoad()
            loadRestImage(url, imageView)
            // Falls back to the default name string when itemName is null or empty, and to "" when
            // the view has no context.
            val name = view.context?.let { context ->
                val value = item.itemName
                if (value.isNullOrEmpty()) context.getString(R.string.item_details_default_name) else value
            } ?: ""
            binding.tvItemName.text = name
            PriceFormatter.formatPrice(item.itemPrice, 1).also { priceText ->
                binding.tvPrice.text = priceText
            }
            view.setOnClickListener(com.adyen.checkout.issuerlist.internal.ui.view.a_2(11, this, item))
            // Binding the same item id again overwrites the earlier view entry.
            viewMap.put(item.itemId.value, view)
            binding.composeView.setContent(b0.b_2(true, -752914413, ScreenLambda(item, 10)))
            val itemValue = item.itemValue
            val originalPrice = binding.tvOriginalPrice
            // The original price appears only when a value exists with non-zero minorUnits, and it
            // is otherwise removed from layout.
            if (itemValue != null && itemValue.minorUnits != 0) {
                originalPrice.visibility = View.VISIBLE
                originalPrice.text = PriceFormatter.formatPrice(itemValue, 1)
                originalPrice.paintFlags = originalPrice.paintFlags or 16
            } else {
                originalPrice.visibility = View.GONE
            }
            // Items with availableStock of 0 or less drop to 0.4 alpha on the image, both prices
            // and the name.
            val alpha = if (isInStock(item)) 1.0f else 0.4f
            imageView.alpha = alpha
            binding.tvOriginalPrice.alpha = alpha
            binding.tvPrice.alpha = alpha
            binding.tvItemName.alpha = alpha
            val brand = item.manufacturerItemProperties.brand
            // The logo starts hidden and becomes visible only once a logo URL is present.
            if (brand != null) {
                binding.ivBrandLogo.visibility = View.GONE
                brand.brandLogo?.currentUrl?.let { pictureUrl ->
                    binding.ivBrandLogo.apply {
                        visibility = View.VISIBLE
                        loadImageWithPlaceholder(pictureUrl, this, R.drawable.transparent_image_holder)
                    }
                }
            } else {
                binding.ivBrandLogo.visibility = View.GONE
            }
        } else {
            // INVISIBLE keeps the empty slot's space, unlike GONE.
            view.visibility = View.INVISIBLE
        }
    }

    companion object {
        fun isInStock(item: BaseItemMnuV2): Boolean = item.availableStock > 0
    }
}
