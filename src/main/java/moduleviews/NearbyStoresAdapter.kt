package moduleviews

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.BasicItem

/** The nearby stores carousel's rows: each store with its bag; a tap hands the bag to [onClick]. */
class NearbyStoresAdapter(rows: List<BasicItem>, private val onClick: (BasicItem) -> Unit) : DelayedAction() {
    init {
        items.addAll(rows)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 16, 32, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]!!
        (holder.itemView as TextView).text = item.store.storeNameAndBranch
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
