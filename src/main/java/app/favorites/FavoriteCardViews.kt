package app.favorites

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.FavoriteCardBaseBinding
import com.app.tgtg.customview.FavoriteIconView
import com.app.tgtg.customview.TagContainerView

// The favourite item card's views under the names of their roles, as ItemCardBinder and the
// card's click handlers read them; each is one of the binding's positional views.

val FavoriteCardBaseBinding.ivStoreCoverImage: ImageView get() = imageViewClassic

val FavoriteCardBaseBinding.ivStoreLogo: ImageView get() = imageViewSameOpeningHour

val FavoriteCardBaseBinding.ratingIcon: ImageView get() = imageViewFavoriteTag

val FavoriteCardBaseBinding.dynamicPricingImageView: ImageView get() = imageViewMonterliveIcon

val FavoriteCardBaseBinding.labelView: TextView get() = textViewItemMainMessage

val FavoriteCardBaseBinding.tvItemsLeft: TextView get() = textViewItemSupInfo

val FavoriteCardBaseBinding.tvPickupTime: TextView get() = textViewOpenClose

val FavoriteCardBaseBinding.tvPrice: TextView get() = textViv

val FavoriteCardBaseBinding.tvOriginalPrice: TextView get() = textViewItemValue

val FavoriteCardBaseBinding.distance: TextView get() = textViewBottonMessage

val FavoriteCardBaseBinding.itemRating: TextView get() = textViewSalut

val FavoriteCardBaseBinding.distanceSeparator: View get() = viewDivider

val FavoriteCardBaseBinding.space: View get() = merchantItem

val FavoriteCardBaseBinding.logoContainer: LinearLayout get() = itemContainer

val FavoriteCardBaseBinding.favIcon: FavoriteIconView get() = imageViewMonterliveFavorite

/** The same heart as [favIcon], under the name the shared click dispatcher reads. */
val FavoriteCardBaseBinding.itemFavorited: FavoriteIconView get() = imageViewMonterliveFavorite

val FavoriteCardBaseBinding.cvTags: TagContainerView get() = containerAdditionalMilestones
