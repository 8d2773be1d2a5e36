/*
 * Fills one product row from an ItemMnuV2 carried by an adapter element: the cover image, name,
 * optional brand logo and name, a price coloured by stock, tags, a struck-through old price,
 * dimming when out of stock, and a container click handler. Inner views get a value on both the
 * shown and the hidden path, because RecyclerView reuses holders and a row would otherwise keep
 * the previous item's state. The hideOldPrice flag given at construction reaches both the click
 * handler and the final visibility override.
 */
package app.manufacturer

import android.graphics.Paint
import android.view.View
import item.ui.ItemViewHolder as MnuItemClickHandler
import app.databinding.ItemMnuBinding
import app.format.PriceFormatter
import app.main.nav.cancelImageLoad
import app.main.nav.loadImageWithPlaceholder
import app.main.nav.loadRestImage
import colors.ColorResolver
import com.adyen.checkout.ui.core.ClickDispatchListener
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BaseItemMnuV2
import com.app.tgtg.model.remote.item.response.ItemMnuV2

class MnuItemViewHolder(
    val binding: ItemMnuBinding,
    val itemChangedCallback: ItemChangedCallback,
    private val hideOldPrice: Boolean
) : ItemViewHolder(binding.root){
    fun bind(extra: AdapterElement?) {
        // A null extra or a non-ItemMnuV2 element returns before any view is touched, so a reused
        // row then keeps whatever it showed before.
        val bindingItem = extra?.element as? ItemMnuV2 ?: return
        // Built anew on each bind from this item, so clicks on a reused row refer to the item
        // bound last.
        val listener = MnuItemClickHandler(bindingItem, binding, itemChangedCallback, hideOldPrice)

        binding.itemContainer.run {
            if (bindingItem == null) {
                visibility = View.GONE
            } else {
                val mnuItem: BaseItemMnuV2 = bindingItem.item

                // Cancelling first, then loading, means the new cover request comes after any
                // earlier one on this reused view has been stopped.
                cancelImageLoad(binding.ivStoreCoverImage).also {
                    loadRestImage(mnuItem.coverPicture?.currentUrl, binding.ivStoreCoverImage)
                }

                binding.tvItemName.text = mnuItem.itemName
                // Brand logo and name are shown only when a brand exists, the logo only with a URL.
                mnuItem.manufacturerItemProperties.brand?.let { brand ->
                    binding.ivBrandLogo.visibility = View.GONE
                    // Because the logo was hidden just above, a brand without a logo URL leaves it
                    // hidden rather than showing a previous row's logo.
                    brand.brandLogo?.currentUrl?.let {
                        binding.ivBrandLogo.visibility = View.VISIBLE
                        loadImageWithPlaceholder(it, binding.ivBrandLogo, R.drawable.ic_logo_placeholder)
                    }
                    binding.tvBrandName.apply {
                        visibility = View.VISIBLE
                        text = brand.brandName
                    }
                } ?: run {
                    binding.ivBrandLogo.visibility = View.GONE
                    binding.tvBrandName.visibility = View.GONE
                }

                binding.tvPrice.run {
                    text = PriceFormatter.formatPrice(mnuItem.itemPrice, 1)
                    // Stock above zero gives go_green, and zero or less gives black_50; for
                    // example, stock 3 is green and stock 0 is grey.
                    setTextColor(ColorResolver.getColor(binding.root.context, if (mnuItem.availableStock > 0) R.color.go_green else R.color.black_50))
                }

                // Null and empty tag lists both hide cvTags without calling setTags.
                if (mnuItem.tags.isNullOrEmpty()) {
                    binding.cvTags.visibility = View.GONE
                } else {
                    binding.cvTags.setTags(mnuItem.tags)
                    binding.cvTags.visibility = if (mnuItem.tags?.isEmpty() == false) View.VISIBLE else View.GONE
                }

                binding.tvOldPrice.run {
                    // Shown only with a non-null itemValue whose minorUnits is not 0; for example,
                    // minorUnits 0 clears the text and hides the view.
                    if (mnuItem.itemValue != null && mnuItem.itemValue.minorUnits != 0) {
                        text = PriceFormatter.formatPrice(mnuItem.itemValue, 1)
                        // Or-ing adds strike-through while keeping any paint flags already set.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        visibility = View.VISIBLE
                    } else {
                        text = ""
                        visibility = View.GONE
                    }
                }

                // Cover and old price drop to 0.4 alpha at stock 0 or less; both are set on every
                // bind, so a restocked reused row returns to fully opaque.
                binding.ivStoreCoverImage.alpha = if (mnuItem.availableStock > 0) 1.toFloat() else 0.4.toFloat()
                binding.tvOldPrice.alpha = if (mnuItem.availableStock > 0) 1.toFloat() else 0.4.toFloat()

                // The whole container takes the click, replacing any listener set on an earlier
                // bind.
                setOnClickListener(ClickDispatchListener(listener, 15))

                // This runs last, so hideOldPrice can hide the old price over the value set
                // above.
                if (hideOldPrice) binding.tvOldPrice.visibility = View.GONE
            }
        }
    }
}
