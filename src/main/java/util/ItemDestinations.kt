package util

import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** The item screen that shows [item]: flash sale, manufacturer item or a plain item. */
fun destinationClass(item: BasicItem): Class<*> = when (item) {
    is SeltaRiaItem -> SeltaRiaItemActivity::class.java
    is ManufacturerItem -> ManufacturerItemDetailsActivity::class.java
    else -> ItemViewActivity::class.java
}
