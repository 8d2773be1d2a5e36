/*
 * Holds one DiscoverItemView and, when it is tapped, opens the item's detail screen, passing the
 * adapter's sourceScreen as the display type.
 */
package app.discover2

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.di.Navigator
import com.app.tgtg.model.remote.item.response.Item

class DiscoverItemViewHolder(private val adapter: DiscoverItemAdapter, val discoverItemView: DiscoverItemView) : RecyclerView.ViewHolder(discoverItemView), View.OnClickListener {

    init {
        discoverItemView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Requires the view's context to be an Activity and the bound item to be an Item, since
        // either cast throws otherwise.
        val activity = itemView.context as Activity
        val item = this.discoverItemView.item
        Navigator.openItemView(
            hostActivity = activity,
            itemId = (item as Item).information.itemId.value,
            enterFrom = "STORE",
            openedFrom = "Screen_Store",
            displayType = this.adapter.sourceScreen
        )
    }
}
