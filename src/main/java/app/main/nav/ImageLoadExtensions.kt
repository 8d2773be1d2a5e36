package app.main.nav

import android.widget.ImageView

/** Cancels the image load still pending for this view, as [cancelImageLoad] does. */
fun ImageView.cancelImageLoad() = cancelImageLoad(this)
