package adapter

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem

/**
 * One row of a list of mixed rows, as a FastAdapter item (com.mikepenz.fastadapter AbstractItem):
 * its view type, its layout, the holder it makes for the inflated view, and how it binds and
 * unbinds that holder.
 */
abstract class ItemDelegate : AbstractItem<RecyclerView.ViewHolder>() {
    /** Marks the holder's view with the row it shows. */
    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.tag = this
    }
}
