package orders

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.Navigator
import com.app.tgtg.model.remote.order.Order

/**
 * The orders of one month of the order history. A tap opens the order; its screen's result comes
 * back to the order history screen (request code 333).
 */
internal class OrderItemsAdapter(
    private val itemClickedCallback: OrderListView,
    private val orders: List<Order>?,
    private val refreshOrders: () -> Unit,
) : RecyclerView.Adapter<OrderItemState>() {

    override fun getItemCount(): Int = orders?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemState =
        OrderItemState(OrderItem(parent.context))

    override fun onBindViewHolder(holder: OrderItemState, position: Int) {
        val order = orders?.get(position) ?: return
        holder.orderItem.bind(order)
        holder.orderItem.setOnClickListener {
            Navigator.openOrderViewDefault(it.context as Activity, order.orderId, null, order.orderType, null)
        }
    }
}
