/*
 * Fills a store_item row's three text views with the held store's name, branch and formatted
 * distance each time the row is bound.
 */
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

    override val type: Int get() = R.layout.store_item

    override val layoutRes: Int get() = R.layout.store_item

    /**
     * The holder keeps no view references, so bindView looks up each text view on every bind.
     */
    override fun getViewHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // With no store, only the base bind runs and the texts stay unset.
        val store = item ?: return
        holder.itemView.findViewById<TextView>(R.id.first_text).text = store.storeName
        holder.itemView.findViewById<TextView>(R.id.second_text).text = store.branch
        holder.itemView.findViewById<TextView>(R.id.third_text).text = PriceFormatter.formatDistance(store.distance)
    }
}
