/*
 * Adapts a list of DiscoverItem entries to DiscoverItemView cells, creating a new view per holder
 * and, on bind, setting the item and choosing its width from its position.
 */
package app.discover2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.discover.model.DiscoverItem

class DiscoverItemAdapter(val items: List<*>, val storeId: String?, val sourceScreen: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val discoverItemViewHolder = holder as DiscoverItemViewHolder
        val discoverItemView = discoverItemViewHolder.discoverItemView
        // Each element must be a DiscoverItem, or this cast throws ClassCastException.
        discoverItemView.item = this.items[i] as DiscoverItem
        // With an even count the final two positions are trailing, with an odd count only the
        // last; for example size 6 flags positions 4 and 5, size 5 flags only 4.
        if (this.items.size % 2 == 0) {
            discoverItemView.setItemWidth(i == this.items.size - 1 || i == this.items.size - 2)
        } else {
            discoverItemView.setItemWidth(i == this.items.size - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val inflate = DiscoverItemView(parent.context)
        return DiscoverItemViewHolder(this, inflate)
    }
}
