package app.discover3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.CardLayoutBinding
import app.databinding.ImageTripleBinding
import com.app.tgtg.customview.FavoriteIconView

// The flash-sale card's views under the names SeltaRiaAdapter reads them by; each is one of the
// card binding's views.

/** The gap before the details, shown only in the horizontal row (the card's divider). */
val CardLayoutBinding.space: View get() = dividerView

val CardLayoutBinding.storeCoverImage: ImageView get() = thumbView as ImageView

val CardLayoutBinding.storeNameView: TextView get() = labelView as TextView

val CardLayoutBinding.favIcon: FavoriteIconView get() = favoriteIcon as FavoriteIconView

/** The card's included three-image block, whose third image is the store logo. */
val CardLayoutBinding.storeImages: ImageTripleBinding get() = includedBinding as ImageTripleBinding
