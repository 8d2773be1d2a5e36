/*
 * Shows hidden-store rows in a RecyclerView, each a HiddenStoresListItem inside a DelayedAction
 * holder. The current item and mode are pushed into a row only when it is bound. Changes to mode
 * or items therefore appear only after the adapter is notified.
 */
package app.settings.hiddenstores

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.model.remote.item.response.BasicItem
import v1.Callback

class HiddenStoresAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var showConsumer: Callback? = null
    var deleteConsumer: Callback? = null
    var mode = 0
    var items = ArrayList<BasicItem>()

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val hiddenStoresListItem1 : HiddenStoresListItem
        if ((holder is DelayedAction)) {
            hiddenStoresListItem1 = holder.itemView as HiddenStoresListItem
            hiddenStoresListItem1.setItem(this.items[i])
            hiddenStoresListItem1.setMode(this.mode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // Both consumers must be set before the first row is created, or the !! throws. Each row
        // keeps the callbacks it received when it was created.
        val listItem = HiddenStoresListItem(parent.context, this.showConsumer!!, this.deleteConsumer!!)
        return DelayedAction(listItem)
    }
}
