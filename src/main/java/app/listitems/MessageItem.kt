package app.listitems

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemDelegate
import com.app.tgtg.R

/** A row of plain text over a list (layout message_item), such as the note above widened search results. */
class MessageItem(val message: String) : ItemDelegate() {

    override val type: Int get() = R.layout.message_item

    override val layoutRes: Int get() = R.layout.message_item

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        (holder.itemView as TextView).text = message
    }
}
