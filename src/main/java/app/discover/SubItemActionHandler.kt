/*
 * Two-argument tap callback for discover rows, where kind decides how both arguments are cast and
 * which screen opens. Kind 0 expects an item view with its DiscoverItemsAdapter and opens the
 * detail route of a BasicItem. Kind 1 expects StoreInformation with a StoreInfoAdapter and shows a
 * ZenmeLixFragment for the store. Any other kind expects a DiscoverItem with a SeltaRiaAdapter and
 * opens SeltaRiaItemActivity. Every branch forwards its adapter's fillerType, and the first two
 * also forward displayType. Callers must pass the pair that matches kind, or the casts throw
 * ClassCastException.
 */
package app.discover

import android.app.Activity
import ui.ContextUtils.unwrap as unwrapContext
import app.discover2.DiscoverItemView
import app.discover3.BaseDiscoverItemView
import app.discover3.DiscoverItemsAdapter
import app.discover3.SeltaRiaAdapter
import app.discover3.StoreInfoAdapter
import app.discover3.StoreListItem
import app.discover.model.DiscoverItem
import app.di.Navigator.openItemView
import app.routing.getDetailRoute
import app.zenmelix.ZenmeLixFragment
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.google.android.material.timepicker.a_2

class SubItemActionHandler(
    val owner: DiscoverFragment,
    val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val itemView = first as BaseDiscoverItemView
                val subItemAdapter = second as DiscoverItemsAdapter
                // Only StoreListItem or DiscoverItemView rows that carry a BasicItem open
                // anything; any other view or item type is ignored.
                if ((itemView is StoreListItem || itemView is DiscoverItemView) && itemView.item is BasicItem) {
                    val item = itemView.item as BasicItem
                    val displayType = subItemAdapter.displayType
                    val fillerType = subItemAdapter.fillerType
                    // A MANUFACTURER item reports its origin as MANUFACTURER; every other item
                    // type reports DISCOVER.
                    val origin = if (item.itemType == ItemType.MANUFACTURER) "MANUFACTURER" else "DISCOVER"
                    val targetActivity = getDetailRoute(item)
                    // The target class comes from the item; requireActivity throws if the fragment
                    // is not attached.
                    openItemView(
                        targetActivity,
                        owner.requireActivity(),
                        item.information.itemId.value,
                        null,
                        origin,
                        displayType,
                        openedFrom = "Screen_Discover",
                        fillerType = fillerType
                    )
                }
            }
            1 -> {
                val information = first as StoreInformation
                val subItemAdapter = second as StoreInfoAdapter
                val displayType = subItemAdapter.displayType
                val fillerType = subItemAdapter.fillerType
                val storeId = information.storeId
                // A store without a storeId opens nothing.
                if (storeId != null) {
                    val zenmeLix = ZenmeLixFragment()
                    // The pairs handed over as arguments are displayType, storeId, openedFrom set
                    // to Screen_Discover, and fillerType.
                    zenmeLix.arguments = a_2.j(
                        "displayType" to displayType,
                        "storeId" to storeId,
                        "openedFrom" to "Screen_Discover",
                        "fillerType" to fillerType
                    )
                    zenmeLix.show(owner.parentFragmentManager, "ZenmeLixFragment")
                }
            }
            else -> {
                val item = first as DiscoverItem
                val subItemAdapter = second as SeltaRiaAdapter
                // Entries that are not SeltaRiaItem are ignored.
                if (item is SeltaRiaItem) {
                    // The fragment's context has to unwrap to an Activity, or this cast throws.
                    val activity = unwrapContext(owner.context) as Activity
                    val itemId = item.information.itemId.value
                    openItemView(
                        SeltaRiaItemActivity::class.java,
                        activity,
                        itemId,
                        enterFrom = "DISCOVER",
                        fillerType = subItemAdapter.fillerType
                    )
                }
            }
        }
    }
}
