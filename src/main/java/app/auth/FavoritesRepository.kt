package app.auth

import com.app.tgtg.model.ItemId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The ids of the items the user has marked as favourite in this run. DiscoverRepository changes
 * favoriteIds after the backend accepted a toggle and then publishes the set through store, which
 * the favourites and browse lists collect.
 */
class FavoritesRepository {
    val favoriteIds: HashSet<ItemId> = HashSet()

    val store = MutableStateFlow<Set<ItemId>>(emptySet())

    val favorites: StateFlow<Set<ItemId>> = store

    val favoritesFlow: StateFlow<Set<ItemId>> = store
}
