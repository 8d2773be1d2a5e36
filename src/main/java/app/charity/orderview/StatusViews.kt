package app.charity.orderview

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.databinding.ContentLayoutBinding

// The order status row's views under the names the status animation (AnimationCallback) uses.
val ContentLayoutBinding.messageView: TextView get() = statusText
val ContentLayoutBinding.ivIcon: ImageView get() = statusIcon
val ContentLayoutBinding.backgroundView: View get() = statusIconBackground
