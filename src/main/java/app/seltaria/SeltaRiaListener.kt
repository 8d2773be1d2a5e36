package app.seltaria

import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/**
 * Hears a flash-sale row's events: what was acted on, and the adapter or view it came from; and a
 * tap on a flash-sale card's heart. The heart has a default that does nothing, so an implementer
 * takes only what it handles.
 */
interface SeltaRiaListener {
    fun onEvent(first: Any, second: Any)

    fun onFavoriteClick(item: SeltaRiaItem) {}
}
