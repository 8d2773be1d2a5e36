/*
 * Forwards a two-argument listener event to a callback. It first casts both arguments to the pair
 * of types chosen by kind: 0 for store information, 1 for a discover item, and any other value for
 * a discover item view.
 */
package app.discover.cards

import app.discover.model.DiscoverItem
import app.discover3.DiscoverItemsAdapter
import app.discover3.SeltaRiaAdapter
import app.discover3.StoreInfoAdapter
import app.discover3.BaseDiscoverItemView
import app.seltaria.SeltaRiaListener
import com.app.tgtg.model.remote.item.StoreInformation

class BiConsumerAdapter(private val callback: (Any, Any) -> Unit, private val kind: Int) : SeltaRiaListener {
    override fun onEvent(first: Any, second: Any) {
        // If the arguments do not match the pair for this kind, the cast throws ClassCastException
        // and the callback never runs.
        when(kind) { 0 -> callback(first as StoreInformation, second as StoreInfoAdapter) 1 -> callback(first as DiscoverItem, second as SeltaRiaAdapter) else -> callback(first as BaseDiscoverItemView, second as DiscoverItemsAdapter) }
    }
}
