package app.zenmelix

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.discover2.BaseStoreView
import com.app.tgtg.model.remote.item.StoreInformation

/**
 * The store page's list: each row is one module view (address, flash deals, past items, info,
 * contact), shown as it is and bound to [store].
 */
class ModuleAdapter(private val store: StoreInformation) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The module views in screen order; the screen refills it and then notifies. */
    val modules = ArrayList<Any>()

    override fun getItemCount(): Int = modules.size

    // One view type per row: every module is its own view.
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = modules[viewType] as View
        // A module view recycled into a new list must leave its old parent first.
        (view.parent as? ViewGroup)?.removeView(view)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (modules[position] as? BaseStoreView)?.bindStore(store)
    }
}
