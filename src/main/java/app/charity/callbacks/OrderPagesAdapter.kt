/*
 * Shows a fixed set of order page views in a RecyclerView, each view serving as its own item view.
 * getItemViewType maps each view's class to a type from 0 to 3 and records its position in the
 * companion. onCreateViewHolder uses those positions to pick the view back out, so the type lookup
 * must come first. The companion positions are shared by every adapter instance.
 */
package app.charity.callbacks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.charity.orderview.BaseOrderView
import app.charity.orderview.CharityOrderDetailsView
import app.charity.orderview.CharityOrderFooterView
import app.charity.orderview.CharityOrderView
import app.charity.orderview.CharityOrderView2
import com.app.tgtg.model.remote.order.Order

internal class OrderPagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var headerPosition = 0
        var summaryPosition = 1
        var extraPosition = 2
        var footerPosition = 3
    }

    private val views = ArrayList<BaseOrderView>()
    var order: Order? = null

    override fun getItemCount() = views.size

    fun setViews(views: ArrayList<BaseOrderView>) {
        this.views.clear()
        this.views.addAll(views)
        notifyDataSetChanged()
    }

    /**
     * For views [CharityOrderView2, CharityOrderDetailsView, CharityOrderFooterView] the types are
     * 0, 1 and 3, and footerPosition becomes 2, so type 3 is created from views[2].
     */
    override fun getItemViewType(position: Int) = when (views[position]) {
        is CharityOrderView2 -> { headerPosition = position; 0 }
        is CharityOrderDetailsView -> { summaryPosition = position; 1 }
        is CharityOrderView -> { extraPosition = position; 2 }
        is CharityOrderFooterView -> { footerPosition = position; 3 }
        else -> throw IllegalArgumentException("Invalid position $position")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pageHolder = holder as PageViewHolder
        order?.let { pageHolder.baseView.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PageViewHolder(
        when (viewType) {
            0 -> views[headerPosition]
            1 -> views[summaryPosition]
            2 -> views[extraPosition]
            3 -> views[footerPosition]
            4 -> views[4]
            else -> null
        }!!)
}
