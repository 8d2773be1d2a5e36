// App code the shrinker merged into one class: list scroll listeners picked by kind (9 the order
// list's paging, 6 a discover carousel's impressions).
package androidx.recyclerview.widget

import analytics.RecommendationSource
import app.discover.cards.CarouselBucketView
import app.main.nav.ImpressionHelper
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.model.remote.item.response.BasicItem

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
            // A discover carousel row: each item that has come fully into view is reported once,
            // with its place in the row and the row's place in the list.
            6 -> {
                val row = owner as CarouselBucketView
                val listener = row.bucketImpressionListener ?: return
                val first = row.carouselLayoutManager.findFirstCompletelyVisibleItemPosition()
                val last = row.carouselLayoutManager.findLastCompletelyVisibleItemPosition()
                if (first < 0 || last < first) return
                for (position in first..last) {
                    val item = row.itemsAdapter.items.getOrNull(position) as? BasicItem ?: continue
                    if (row.reportedItemIds.add(item.information.itemId.value)) {
                        listener(
                            ImpressionHelper().createImpressionEvent(
                                item, RecommendationSource.DISCOVER, row.bucket.bucketType.orEmpty(), position, row.verticalPosition,
                            )
                        )
                    }
                }
            }
        }
    }
}
