package app.settings.hiddenstores

import app.util.CollectionUtils
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** The screen that shows an item: a manufacturer's own, a flash sale's, or the store item's. */
fun CollectionUtils.itemDetailClass(item: BasicItem): Class<*> = when (item) {
    is ManufacturerItem -> ManufacturerItemDetailsActivity::class.java
    is SeltaRiaItem -> SeltaRiaItemActivity::class.java
    else -> ItemViewActivity::class.java
}
