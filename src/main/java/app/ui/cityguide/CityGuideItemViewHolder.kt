package app.ui.cityguide

import Cc.P_2
import kotlinx.coroutines.CoroutineScope
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import app.databinding.CityGuideItemBinding
import app.main.nav.isNetworkConnected
import b8.g_2

class CityGuideItemViewHolder(val adapter: ItemGroupAdapter,
                              val binding: CityGuideItemBinding
) :
    RecyclerView.ViewHolder(binding.root as RelativeLayout), View.OnClickListener {

    var items: List<Any>? = null
    var formatter: Job? = null
    /** The collect countdown of a single flash-sale row; cancelled before the row is bound again. */
    var job: Job? = null
    val scope: CoroutineScope = g_2.a(P_2.a)

    /**
     * The click is ignored when items is null or there is no network.
     */
    override fun onClick(view: View) {
        if (items != null) {
            val ctx = itemView.context
            if (isNetworkConnected(ctx)) {
                // This local copy lets the null check hold, since items is a mutable property.
                val currentItems = items
                if (currentItems != null) {
                    // A group of more than one item goes to onItemLongClick, and a single item to
                    // onItemClick.
                    if (currentItems.size > 1) {
                        adapter.onItemLongClick?.invoke(currentItems)
                    } else {
                        adapter.onItemClick?.invoke(currentItems)
                    }
                }
            }
        }
    }
}
