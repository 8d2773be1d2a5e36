/*
 * Holds the favourites screen's dependencies and observable state but runs no logic of its own.
 * Extension functions in this package, such as toggleFavorite, use the public itemRepository and
 * favouriteWidgetRepository to do the work. The screen's holders, paging counters and fixed page
 * sizes are read and changed from outside the class.
 */
package app.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import app.tracking.EventTrackingManager
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.auth.FavoritesRepository
import app.auth.UserRepository
import app.evdebex.FavouriteWidgetScheduler
import app.event.UiEvent
import app.listing.ItemHolder
import com.app.tgtg.model.local.GenericErrors

/**
 * The repositories, tracker and widget scheduler are public so extension functions such as
 * toggleFavorite can reach them. favoritesRepository is kept for its current favourites, and userRepository
 * is not stored.
 */
public class FavoritesViewModel(
    public val itemRepository: DiscoverRepository,
    public val favoritesRepository: FavoritesRepository,
    public val eventRepository: EventRepository,
    userRepository: UserRepository,
    public val eventTrackingManager: EventTrackingManager,
    public val favouriteWidgetRepository: FavouriteWidgetScheduler,
) : ViewModel() {
    /**
     * The paging counters and flags are plain public vars that nothing in this class updates, so
     * the code that loads pages must keep them consistent.
     */
    public var pageIndex: Int = 0
    public var isLoadingMore: Boolean = false
    public var hasLoadedAll: Boolean = false
    /**
     * The flow is read from favoritesRepository once, when the view model is built.
     */
    public val favoritesFlow = favoritesRepository.favoritesFlow
    public val favoriteItems: X_2<UiEvent<List<ItemHolder>>> = X_2()
    public val isRefreshing: X_2<Boolean> = X_2<Boolean>().also { it.k(false) }
    public val navigationEvent: X_2<Any> = X_2()
    public val snackbarEvent: X_2<Any> = X_2()
    public val removedFavoriteItem: X_2<Any> = X_2()
    public val errorEvent: X_2<UiEvent<GenericErrors>> = X_2()
    public val listTitle: X_2<String> = X_2()
    public val hasItems: X_2<Boolean> = X_2()
    public var hasMore: Boolean = false
    /**
     * A page is 50 items and the first load is 10, and both are fixed for the view model's
     * lifetime.
     */
    public val pageSize: Int = 50
    public val initialLoadSize: Int = 10
}
