package app.ui.view

import android.view.View
import app.util.CollectionUtils

/** Shows the view, or hides it (GONE). */
fun View.setVisible(visible: Boolean) = CollectionUtils.setVisible(this, visible)
