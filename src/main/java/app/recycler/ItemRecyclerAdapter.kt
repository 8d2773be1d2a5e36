package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemDelegate

/**
 * A list of mixed rows, each drawn by its own ItemDelegate; a tap on a row hands the row and its
 * position to onItemClick.
 */
class ItemRecyclerAdapter(
    private val onItemClick: ((View, ItemRecyclerAdapter, ItemDelegate, Int) -> Any)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ItemDelegate>()

    fun setItems(newItems: List<ItemDelegate>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<ItemDelegate>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    // The delegate's type is also its view type; the first delegate of a type makes its holders.
    override fun getItemViewType(position: Int): Int = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = items.first { it.type == viewType }
        val view = LayoutInflater.from(parent.context).inflate(delegate.layoutRes, parent, false)
        return delegate.getViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val delegate = items[position]
        delegate.bindView(holder, payloads)
        holder.itemView.setOnClickListener { view ->
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) onItemClick?.invoke(view, this, items[at], at)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder.itemView.tag as? ItemDelegate)?.unbindView(holder)
        super.onViewRecycled(holder)
    }
}
