package extensions

import android.view.View
import app.util.CollectionUtils

/** Shows the view when [visible], else removes it from the layout (GONE). */
fun View.applyVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** True when the collection is not null and has elements, in the call form the store screens use. */
fun isNotEmpty(items: Collection<*>?): Boolean = CollectionUtils.isNotEmpty(items)

/** Pads the view by the window insets: [top] and [bottom] replace those paddings. */
fun View.applyInsets(top: Int = paddingTop, bottom: Int = paddingBottom) =
    setPadding(paddingLeft, top, paddingRight, bottom)
