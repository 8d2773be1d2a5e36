/*
 * Fills one month-group row. The subtitle shows the formatted month and year, the title shows the
 * group's magic bag count inserted into a string resource, and a nested vertical list shows the
 * group's orders.
 */
package orders

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBinding
import app.listing.ItemHolder
import app.listing.ItemViewHolder
import app.main.nav.DateFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.MonthlyOrders

/**
 * Binds one month's group of orders into the row.
 */
class MonthlyOrdersViewHolder(
    private val binding: ListBinding,
    private val itemClickedCallback: OrderListView,
    private val refreshOrders: () -> Unit,
) : ItemViewHolder(binding, itemClickedCallback) {

    override fun bind(holder: ItemHolder?) {
        // A null holder or item leaves the row unchanged; past this point, month and year must be
        // non-null.
        val monthlyOrders = holder?.item as MonthlyOrders? ?: return

        val month = monthlyOrders.month!!
        val year = monthlyOrders.year!!
        binding.subtitleView.text = DateFormatter.formatMonthYear(
            month, year
        )

        val magicBagText = binding.titleView.context.getString(R.string.your_magic_bags_collected)

        binding.titleView.text = magicBagText.format(monthlyOrders.magicBagCount.toString())

        binding.recyclerView.setHasFixedSize(true)
        // A new inner adapter is created on every bind; it shares the group's own order list and
        // passes on the click callback and the refresh action.
        val adapter = OrderItemsAdapter(
            itemClickedCallback = itemClickedCallback,
            orders = monthlyOrders.orderList,
            refreshOrders = refreshOrders
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
    }
}
