/*
 * Picks the activity class that opens an item by checking its class first and then its itemType,
 * with the generic item view as the fallback.
 */
package app.routing

import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** The screen that shows an item: flash sales and manufacturer items have their own. */
fun getDetailRoute(item: BasicItem): Class<*> = when {
    // Checked first, so a flash sale still opens its own screen whatever its itemType is.
    item is SeltaRiaItem -> SeltaRiaItemActivity::class.java
    item.itemType == ItemType.MANUFACTURER -> ManufacturerItemDetailsActivity::class.java
    else -> ItemViewActivity::class.java
}

fun BasicItem.getActivity(): Class<*> = getDetailRoute(this)
