package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a list of mixed rows: its view type, its layout, the holder it makes for the
 * inflated view, and how it binds and unbinds that holder.
 */
abstract class ItemDelegate {
    abstract fun getType(): Int

    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(view: View): RecyclerView.ViewHolder

    /** Marks the holder's view with the row it shows. */
    open fun bind(holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        holder.itemView.tag = this
    }

    open fun unbind(holder: RecyclerView.ViewHolder) {}
}
