/*
 * One Callback whose behavior is fixed by actionType at construction: 1 asks for confirmation on
 * an item, 0 goes back, and any other value opens the item's screen. The argument's expected type
 * follows from that choice, and a wrong type fails its cast.
 */
package app.settings.hiddenstores

import android.os.Bundle
import android.view.View
import app.badge.ui.LambdaDispatcher
import app.navigation.ActivityNavigation
import app.ui2.PopupBuilder
import app.util.CollectionUtils
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.model.remote.item.response.BasicItem
import v1.Callback

class HiddenStoresClickHandler(
    private val activity: HiddenStoresActivity,
    private val actionType: Int,
) : Callback {
    override fun accept(o: Any) {
        when (actionType) {
            // confirmation dialog for the item
            1 -> {
                val item = o as BasicItem
                val builder = PopupBuilder(activity)
                builder.setTitle(2132018054)
                builder.setPrimaryButtonText(2132018056)
                builder.setPrimaryButtonBackground(2131230906)
                // The primary button's action receives the activity and the item. The secondary
                // button gets only a label and no callback.
                builder.setPrimaryCallback(LambdaDispatcher(23, activity, item))
                builder.setSecondaryButtonText(2132018055)
                builder.show()
            }
            // back navigation
            0 -> {
                // The cast only checks the argument's type; the View itself is not used.
                o as View
                activity.onBackPressedDispatcher.onBackPressed()
            }

            // open the item's screen
            else -> {
                val item2 = o as BasicItem
                val viewModel = activity.viewModel
                val item_id = CollectionUtils.itemDetailClass(item2)
                val bundle = Bundle()
                // The item must also be a Parcelable at runtime for this cast to pass. The screen
                // opens by posting an ActivityNavigation, built from the value itemDetailClass
                // returns and this bundle, to the view model's navigationEvent.
                bundle.putParcelable("item", item2 as android.os.Parcelable)
                bundle.putParcelable("item_id", item2.information.itemId)
                viewModel.navigationEvent.k(ActivityNavigation(item_id, bundle))
            }
        }
    }
}
