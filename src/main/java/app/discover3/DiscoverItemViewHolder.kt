/*
 * Wraps one discover item view and turns its taps into adapter callbacks: a card tap goes to
 * itemClickListener and a favorite tap goes to favoriteClickListener with the bound item.
 */
package app.discover3

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.discover3.StoreItemView
import app.main.nav.isNetworkConnected
import com.app.tgtg.R

/**
 * viewHolder used by [DiscoverItemsAdapter]
 */
internal class DiscoverItemViewHolder(
        val adapter: DiscoverItemsAdapter,
        val discoverItemView: BaseDiscoverItemView
) : RecyclerView.ViewHolder(discoverItemView), View.OnClickListener {

    init {
        discoverItemView.setOnClickListener(this)
        // The item is read at tap time, so the callback uses whatever the adapter bound last, and
        // nothing is sent while no item is bound.
        discoverItemView.favoriteOnClickLister = {
            discoverItemView.item?.let { adapter.favoriteClickListener?.onClick(it) }
        }
    }

    override fun onClick(v: View) {
        val it = discoverItemView

        if (!isNetworkConnected(it.context)) {
            Toast.makeText(it.context, it.context.getString(R.string.label_no_internet_connection), Toast.LENGTH_SHORT).show()
            return
        }

        // Loading placeholders fall through here, so their taps do nothing. The view itself, not
        // its item, is handed to the listener.
        if (it is StoreListItem ||
                it is StoreItemView
        ) {
            adapter.itemClickListener?.onClick(it)
        }
    }


    companion object {

        private const val defaultPosition = 0
    }
}
