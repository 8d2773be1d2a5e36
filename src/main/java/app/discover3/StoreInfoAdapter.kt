/*
 * Lists StoreInformation entries with one StoreInfoView each and a single view type; binding only
 * assigns the entry to its view.
 */
package app.discover3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.Callback
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.StoreInformation

internal class StoreInfoAdapter : RecyclerView.Adapter<StoreInfoViewHolder>(){

    /**
     * Read by the view holder at tap time, so it can be set after the rows exist.
     */
    var itemClickListener: Callback? = null

    var displayType: String? = null

    var fillerType: String? = null

    ////Store Info Implementation
    val storeInfos = ArrayList<StoreInformation>()

    /**
     * The count comes straight from storeInfos, which callers fill directly. Nothing here sends
     * notifications, so callers must notify the adapter after changing that list.
     */
    override fun getItemCount(): Int {
        return storeInfos.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.store_item_view
    }
    override fun onBindViewHolder(holder: StoreInfoViewHolder, position: Int) {
        holder.storeInfoView.item = storeInfos[position]
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoreInfoViewHolder {
        return  StoreInfoViewHolder(
                this,
                StoreInfoView(parent.context))
    }
}
