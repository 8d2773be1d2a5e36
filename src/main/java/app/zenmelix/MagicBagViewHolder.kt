/*
 * Binds one regular item row. A click opens that item's detail view through Navigator, passing the
 * item id, the adapter's activity, "MAP" and the adapter's store id as the origin.
 */
package app.zenmelix

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.BasicItem
import app.databinding.EmailAccessBinding
import app.di.Navigator
import util.destinationClass

class MagicBagViewHolder(val adapter: ZenmeLixItemListAdapter, val binding: EmailAccessBinding): RecyclerView.ViewHolder(binding.root), View.OnClickListener {
    /**
     * Stays null until it is assigned, and clicks are ignored while it is null.
     */
    var item: BasicItem? = null

    override fun onClick(v: View) {
        val item = item ?: return
        Navigator.openItemView(
            destinationClass(item),
            adapter.activity,
            item.information.itemId.value,
            null,
            "MAP",
            openedFrom = adapter.storeId
        )
    }
}
