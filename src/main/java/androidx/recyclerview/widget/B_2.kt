// App code the shrinker merged into one class: list scroll listeners picked by kind.
package androidx.recyclerview.widget

import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity

class B_2(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            // The order list: reaching its end loads the next month's page, one load at a time.
            9 -> {
                val activity = owner as OrderListActivity
                val viewModel = activity.viewModel
                if (dy > 0 && !recyclerView.canScrollVertically(1) && viewModel.hasMore && !viewModel.isLoading) {
                    activity.loadOrders()
                }
            }
        }
    }
}
