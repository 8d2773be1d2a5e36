/*
 * Runs one action on a BucketAdapter, chosen by kind. Kind 0 removes the matching bucket row, kind
 * 1 passes a CityGuide to rowConsumer, and any other kind forwards an impression to
 * dismissConsumer.
 */
package app.discover.cards

import impression.ImpressionEvent
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.model.remote.item.CityGuide

internal class Function1Adapter(val owner: BucketAdapter, val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when(kind) { 0 -> { val index = owner.indexOfType(p1 as BucketRow)
                // An index of -1 skips the removal, the notification and emptyAction.
                if (index != -1) {
                    owner.buckets.removeAt(index)
                    owner.notifyItemRemoved(index)
                    owner.emptyAction?.invoke()
                } } 1 -> { owner.rowConsumer.invoke(p1 as CityGuide) } else -> { val impression = p1 as ImpressionEvent
                owner.dismissConsumer?.invoke(impression) } }
    }
}
