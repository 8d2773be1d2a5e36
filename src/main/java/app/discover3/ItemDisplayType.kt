package app.discover3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.discover.cards.BucketRowView

/** Holder of one DiscoverRowAdapter row: the card view that each bind hands its row to. */
class ItemDisplayType(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var cardView: BucketRowView
}
