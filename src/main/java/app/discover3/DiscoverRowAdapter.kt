/*
 * Lists BucketRow entries, using each row's layoutFile as its view type. Only the careers card
 * layout can be created: a CareersCardView wrapped in an ItemDisplayType holder. Binding passes
 * the row to that card view. Callers fill items directly, and nothing here notifies the
 * RecyclerView when it changes.
 */
package app.discover3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.callback.RowCallback
import app.discover.cards.CardClickAction
import app.discover.cards.CareersCardView
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow

class DiscoverRowAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<BucketRow>()

    var cardView: RowCallback? = null

    /**
     * Because the view type is a layout resource id, onCreateViewHolder switches on layout
     * resources.
     */
    override fun getItemViewType(position: Int): Int = items[position].layoutFile

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            R.layout.card_discover2_careers -> {
                val careersCard = CareersCardView(
                    parent.context, CardClickAction(this, 8)
                )
                val holder = ItemDisplayType(careersCard)
                holder.cardView = careersCard
                holder
            }
            else -> {
                // Any row with a layoutFile other than the careers layout fails here when its
                // holder is created.
                throw IllegalStateException("Unexpected value: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position]
        // The cast holds because onCreateViewHolder only returns ItemDisplayType, and its cardView
        // is set there.
        val cardView = (holder as ItemDisplayType).cardView
        cardView.setDiscoverRow(row)
    }
}
