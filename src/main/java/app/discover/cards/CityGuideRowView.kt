/*
 * Renders a titled row holding a horizontal list of city guides. A tapped guide reaches
 * onCardClicked through the shared click action.
 */
package app.discover.cards

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.CityGuideRowBinding
import app.discover3.CityGuideAdapter
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.TitledBucketItem
import com.app.tgtg.model.remote.item.CityGuide

class CityGuideRowView(context: Context, attrs: Int) : BucketRowView(context, null, attrs) {
  lateinit var onCardClicked: (CityGuide) -> Unit
  lateinit var binding: CityGuideRowBinding

  companion object {
    const val VIEW_TYPE = 0
  }

  override fun setDiscoverRow(discoverRow: BucketRow) {
    if (discoverRow !is TitledBucketItem) return
    val row = discoverRow
    val bucket = row.bucket
    binding.title.text = bucket.title
    val adapter = CityGuideAdapter()
    // The adapter starts empty with a no-op click handler, and a null cityGuides list keeps it
    // empty.
    adapter.items = emptyList()
    adapter.onItemClick = {}
    // Orientation 0 is LinearLayoutManager's horizontal orientation.
    binding.cityGuides.layoutManager = LinearLayoutManager(context).apply { orientation = 0 }
    row.bucket.cityGuides?.let { adapter.items = it }
    binding.cityGuides.adapter = adapter
    // The no-op handler is replaced last, so taps go through type 1 to onCardClicked.
    val clickAction = CardClickAction(this, 1)
    adapter.onItemClick = clickAction
  }
}
