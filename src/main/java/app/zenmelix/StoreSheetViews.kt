package app.zenmelix

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.LocationPickerBinding

// The store sheet's views under their own names, over the shared binding's variant-2 slots
// (see ZenmeLixFragment.onCreateView for the order the views are found in).
val LocationPickerBinding.titleView: TextView get() = textView
val LocationPickerBinding.tertiaryView: View get() = imageButton
val LocationPickerBinding.actionView: View get() = frameLayout
val LocationPickerBinding.overlayView: View get() = relativeLayout
val LocationPickerBinding.secondaryImage: ImageView get() = iconView
val LocationPickerBinding.extraRef: Any get() = includedLayout
val LocationPickerBinding.rootLayout: View get() = rootView
