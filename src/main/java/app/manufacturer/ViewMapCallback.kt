package app.manufacturer

import android.view.View

/**
 * A list host that keeps the card views its binders bound, by item id, so an opened item can find
 * the card it was opened from.
 */
interface ViewMapCallback {
    val viewMap: MutableMap<String, View?>
}
