package app.views

import android.view.View

/** Shows the view, or hides it without keeping its space. */
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
