package app.databinding

import android.widget.ImageView

// The three-image block's names as its users read them: the store logo is its third image.
val ImageTripleBinding.ivStoreLogo: ImageView get() = imageThree
