/*
 * Handles values from the order list's observed streams, choosing how by kind: 0 treats the value
 * as a list of month-group rows, 1 as the loading flag, and any other kind as an error. Rows are
 * appended to the activity's adapter and reveal the list views. The loading flag shows a view only
 * while the first page loads. Errors are shown with a Discover action from OrderListCallback.
 */
package orders

import android.view.View
import app.listing.ItemHolder
import app.data.impact.AppPreferences
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.fifthView
import com.app.tgtg.activities.tabprofile.impact.orderList.firstView
import com.app.tgtg.activities.tabprofile.impact.orderList.secondView
import com.app.tgtg.activities.tabprofile.impact.orderList.thirdView
import com.app.tgtg.model.local.GenericErrors

internal class OrderListResultHandler(
    private val activity: OrderListActivity,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                // onLoadError is called for every list value, even a non-empty one, before the
                // rows are added.
                activity.onLoadError()
                if (list.isNotEmpty()) {
                    activity.adapter.addItems(list as List<ItemHolder>)
                    activity.binding.secondView.visibility = View.VISIBLE
                    activity.binding.thirdView.visibility = View.GONE
                    activity.binding.secondView.visibility = View.VISIBLE
                    activity.binding.firstView.valueView.text =
                        AppPreferences.getUserImpact().magicBagCount.toString()
                }
                // If the adapter is still empty afterwards, the no-orders error is shown with the
                // kind 2 action.
                if (activity.adapter.itemCount == 0) {
                    activity.showError(
                        GenericErrors.NoOrders(OrderListCallback(activity, 2))
                    )
                }
            }
            1 -> {
                val loading = value as Boolean
                // The loading view is shown only while loading with no next-page month yet, that
                // is, for the first page; any other case hides loading.
                if (loading &&
                    activity.viewModel.nextPageMonth == null
                ) {
                    activity.binding.fifthView.visibility = View.VISIBLE
                } else {
                    activity.hideLoading()
                }
            }
            else -> {
                val error = value as GenericErrors
                // A no-orders error is replaced with one carrying the kind 1 action, because the
                // view model sends it with an empty action; other errors are shown as they arrive.
                if (error is GenericErrors.NoOrders) {
                    activity.showError(
                        GenericErrors.NoOrders(OrderListCallback(activity, 1))
                    )
                } else {
                    activity.showError(error)
                }
            }
        }
    }
}
