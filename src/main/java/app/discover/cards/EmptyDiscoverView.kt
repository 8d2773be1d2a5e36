/*
 * Row view for empty buckets; it binds nothing and accepts any row type.
 */
package app.discover.cards

import android.content.Context
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow

class EmptyDiscoverView(context: Context?) : BucketRowView(context) {
    override fun setDiscoverRow(discoverRow: BucketRow) {
        // nothing to set
    }
}
