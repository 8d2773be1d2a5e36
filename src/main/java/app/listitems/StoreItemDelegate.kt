package app.listitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemDelegate
import app.format.PriceFormatter
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.StoreInformation

/** A store row of a bucket list (layout store_item): its name, branch and distance. */
class StoreItemDelegate(val item: StoreInformation?) : ItemDelegate() {

    override fun getType(): Int = R.layout.store_item

    override fun getLayoutId(): Int = R.layout.store_item

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    override fun bind(holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
        val store = item ?: return
        holder.itemView.findViewById<TextView>(R.id.first_text).text = store.storeName
        holder.itemView.findViewById<TextView>(R.id.second_text).text = store.branch
        holder.itemView.findViewById<TextView>(R.id.third_text).text = PriceFormatter.formatDistance(store.distance)
    }
}
