package app.zenmelix

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.EmailAccessBinding
import app.databinding.LocationPickerBinding
import com.app.tgtg.customview.TagContainerView

// The store sheet's views under their own names, over the shared binding's variant-2 slots
// (see ZenmeLixFragment.onCreateView for the order the views are found in).
val LocationPickerBinding.titleView: TextView get() = textView
val LocationPickerBinding.tertiaryView: View get() = imageButton
val LocationPickerBinding.actionView: View get() = frameLayout
val LocationPickerBinding.overlayView: View get() = relativeLayout
val LocationPickerBinding.secondaryImage: ImageView get() = iconView
val LocationPickerBinding.extraRef: Any get() = includedLayout
val LocationPickerBinding.rootLayout: View get() = rootView

// A magic bag row of the store sheet, over the shared item row binding.
val EmailAccessBinding.titleView: TextView get() = itemName
val EmailAccessBinding.timeView: TextView get() = pickupText
val EmailAccessBinding.priceView: TextView get() = price
val EmailAccessBinding.labelView: TextView get() = storeName
val EmailAccessBinding.infoLayout: View get() = counterView6
val EmailAccessBinding.cvTags: TagContainerView get() = tags
