/*
 * Handles a tap on a list item for two different hosts, chosen by the index. Index 0 treats the
 * owner as a SearchFragment and any other index as a BrowseBucketActivity, so a mismatched owner
 * makes the cast throw. Basic items open the item view through Navigator with origin labels
 * specific to each screen, while in the bucket activity store items open a ZenmeLixFragment dialog
 * instead. Other delegate types are ignored, the view, adapter and position arguments go unused,
 * and every branch returns Unit.
 */
package app.discover

import android.view.View
import android.widget.Toast
import app.di.Navigator
import app.item.ui.BasicItemDelegate
import app.listitems.StoreItemDelegate
import app.main.nav.isNetworkConnected
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IAdapter
import adapter.ItemDelegate
import app.zenmelix.ZenmeLixFragment
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.model.StoreId
import kotlin.Pair
import com.google.android.material.timepicker.a_2

class DiscoverItemClickHandler(val owner: Any, val index: Int) : (View, IAdapter<GenericItem>, ItemDelegate, Int) -> Any {
    override fun invoke(view: View, adapter: IAdapter<GenericItem>, clickedItem: ItemDelegate, position: Int): Any {
        return when (index) {
            0 -> {
                val fragment = owner as SearchFragment
                val v = SearchFragment.defaultOffset
                if (clickedItem is BasicItemDelegate) {
                    val activity = fragment.requireActivity()
                    // Unlike the bucket branch, which skips a null item, this branch throws on a
                    // BasicItemDelegate whose item is null.
                    val basicItem = clickedItem.item!!
                    val itemId = basicItem.information.itemId
                    Navigator.openItemView(hostActivity = activity, itemId = itemId.value, enterFrom = "BROWSE", openedFrom = "Screen_Browse_List")
                }
                Unit
            }
            else -> {
                val activity = owner as BrowseBucketActivity
                val i = BrowseBucketActivity.DEFAULT_VALUE_ZERO
                // The network check runs first, so any tap while offline shows the toast, whatever
                // the delegate type.
                if (isNetworkConnected(activity)) {
                    if (clickedItem is BasicItemDelegate) {
                        val basicItem = clickedItem.item
                        if (basicItem != null) {
                            val itemId = basicItem.information.itemId
                            // Falls back to DISCOVER when the activity has no enterFrom value.
                            val openedFrom = activity.enterFrom ?: "DISCOVER"
                            val fillerType = activity.fillerType
                            Navigator.openItemView(hostActivity = activity, itemId = itemId.value, enterFrom = openedFrom, openedFrom = "Screen_Discover_Bucket", fillerType = fillerType)
                        }
                    } else if (clickedItem is StoreItemDelegate) {
                        val store = clickedItem.item
                        if (store != null) {
                            val previewFragment = ZenmeLixFragment()
                            val id: StoreId? = store.storeId
                            val pairs = arrayOf<Pair<String, Any?>>(
                                Pair("storeId", id),
                                Pair("openedFrom", "Screen_Discover_Bucket"),
                                Pair("displayType", activity.displayType)
                            )
                            // The three pairs, including a store id that may be null, go to a_2.j,
                            // and the result becomes the dialog's arguments.
                            previewFragment.arguments = a_2.j(pairs)
                            previewFragment.show(activity.supportFragmentManager, "ZenmeLixFragment")
                        }
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, 2132017931, 0).show()
                }
                Unit
            }
        }
    }
}
