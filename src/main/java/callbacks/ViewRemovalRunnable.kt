package callbacks

import app.discover.cards.BucketAdapter
import app.discover.cards.ComposableUnlocked
import app.discover.cards.DismissibleRowView
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow

/**
 * A discover row asking to leave the list, picked by kind: 29 a bucket card (ComposableUnlocked)
 * whose bucket has nothing to show, 0 a dismissible row whose close button was tapped. The row is
 * found in the bucket adapter by identity and removed.
 */
class ViewRemovalRunnable(private val kind: Int, private val view: Any, private val adapter: BucketAdapter) : Runnable {
    override fun run() {
        val row: BucketRow? = when (kind) {
            29 -> (view as ComposableUnlocked).bucket
            else -> (view as DismissibleRowView).row
        }
        val index = adapter.buckets.indexOfFirst { it === row }
        if (index != -1) {
            adapter.buckets.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }
}
