package browsebucket

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemDelegate
import com.app.tgtg.R

/**
 * A heading row of a bucket list (layout message_item): its text, with the drawable [iconRes] at
 * its start unless that is -1.
 */
class HeaderItem(val text: String?, val iconRes: Int) : ItemDelegate() {

    override val type: Int get() = R.id.header_item

    override val layoutRes: Int get() = R.layout.message_item

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val textView = holder.itemView as TextView
        textView.text = text
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(if (iconRes != -1) iconRes else 0, 0, 0, 0)
    }
}
