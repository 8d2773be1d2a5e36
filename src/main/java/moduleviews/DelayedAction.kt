package moduleviews

import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.BasicItem

/** The nearby stores carousel's adapter: its rows are the items, which impressions are tracked for. */
abstract class DelayedAction : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: MutableList<BasicItem?> = ArrayList()

    override fun getItemCount(): Int = items.size
}
