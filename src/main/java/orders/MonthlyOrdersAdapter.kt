/*
 * Shows month groups of orders in a list, creating either a month-group row or a loading row
 * depending on the view type. updateOrder searches every month group for orders whose id matches,
 * mutates them in place, and notifies the list that the enclosing group's row changed. The click
 * callback and the refresh action are passed down to each month-group holder.
 */
package orders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListBinding
import app.databinding.LoadItemBinding
import app.listing.ItemHolder
import app.listing.ListItemAdapter
import app.listing.LoadingViewHolder
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.MonthlyOrders
import com.app.tgtg.model.remote.order.OrderState

/**
 * Displays the orders grouped by month. Binds [ListBinding] with
 * [MonthlyOrders] and delegates the per-order rows to [OrderItemsAdapter].
 */
class MonthlyOrdersAdapter(
    private val itemChangedCallback: OrderListView,
    private val orders: ArrayList<ItemHolder>?,
    private val refreshOrders: () -> Unit,
) : ListItemAdapter(itemChangedCallback, orders) {

    /** Updates an order's state and rating, where given, in the displayed month groups. */
    fun updateOrder(orderId: OrderId, rating: Int? = null, orderState: OrderState? = null) {
        // Returns early on an empty list; past this point orders is expected to be non-null.
        if (orders?.isEmpty() == true) return
        for (i in orders!!.indices) {
            // Rows with no item are skipped, and every other item is cast to MonthlyOrders.
            if (orders[i].item == null) continue
            val monthlyOrders = orders[i].item as MonthlyOrders?
            repeat(monthlyOrders?.orderList?.size!!) { j ->
                val order = monthlyOrders?.orderList?.get(j) ?: return@repeat
                // Matching compares against the OrderId's raw value, so orders without an id never
                // match. Only the arguments that were given are applied, and a rating also marks
                // the order as rated.
                if (order.orderId != null && order.orderId == orderId.value) {
                    if (orderState != null) {
                        order.state = orderState
                    }

                    if (rating != null) {
                        order.rated = true
                        order.overallRating = rating
                    }

                    // The whole month row at index i is notified, once for each matching order it
                    // contains.
                    notifyItemChanged(i)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Rows of viewTypeBase get a month-group holder, view type 0 gets a loading row, and
            // any other view type throws.
            viewTypeBase -> {
                val inflater = LayoutInflater.from(parent.context)
                // Inflated against the parent without attaching, so the root's layout params are applied.
                val itemBinding =
                    ListBinding.inflate(
                        inflater,
                        parent,
                        false
                    )

                MonthlyOrdersViewHolder(itemBinding, itemChangedCallback, refreshOrders)
            }

            // loading row
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val loadBinding = LoadItemBinding.inflate(
                    inflater, parent, false
                )
                LoadingViewHolder(loadBinding)
            }
            else -> throw IllegalStateException("view not set")
        }
    }
}
