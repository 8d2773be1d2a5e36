package app.browse

import androidx.lifecycle.ViewModel
import androidx.lifecycle.X_2
import app.event.UiEvent
import com.app.tgtg.model.local.GenericErrors
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.auth.FavoritesRepository
import app.data.impact.LocationProvider
import app.data.impact.PreferenceMigrator
import app.data.impact.SearchFilterStore
import app.evdebex.FavouriteWidgetScheduler
import app.item.ui.BasicItemDelegate
import app.item.ui.CountdownItemDelegate
import app.main.nav.ExperimentFlag
import app.main.nav.ExperimentManager
import app.main.nav.equalsIgnoreCase
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager
import app.util.CollectionUtils
import com.app.tgtg.model.UserId
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.mapService.response.Clusters
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import kotlinx.coroutines.coroutineScope

/**
 * Holds browse list and map state; the fetch and favourite operations are extensions declared in
 * their own files.
 */
class ItemListViewModel(
    val itemRepository: DiscoverRepository,
    val eventTrackingManager: EventTrackingManager,
    val locationManager: LocationProvider,
    val eventRepository: EventRepository,
    val filtersRepository: SearchFilterStore,
    val experimentManager: ExperimentManager,
    val favoritesRepository: FavoritesRepository,
    val favouriteWidgetRepository: FavouriteWidgetScheduler,
) : ViewModel() {

    // Repository-owned favorites change signal.
    val favoritesSource = favoritesRepository.favoritesFlow

    var isLoading: Boolean = false
    // Set once a page comes back shorter than pageSize; a refresh clears it.
    var isLastPage: Boolean = false

    var lastFetchTime: Long = 0L
    /**
     * Expiry compares against twice this value, so fetched data counts as fresh for 120 000 ms,
     * and a lastFetchTime of 0 always counts as expired.
     */
    val cacheDurationMs = 60 * 1000 // 1 minute
    val firstPage = 1
    var initialPage = firstPage
    var currentLocation: LatLngInfo? = null
    var pageSize = 0

    var isFiltering: Boolean = false
    var isLoadingItems: Boolean = false

    var isFirstLoad: Boolean = false
    var isRefreshing: Boolean = false
    val maxPageSize = 20
    val minPageSize = 10

    val clusterCache = MapResponseHolder()

    /**
     * These holders are created only on first access.
     */
    val itemsState by lazy { X_2<List<Any>>() }
    val expandedItemsState by lazy { X_2<List<Any>>() }
    val emptyState by lazy { X_2<Boolean>() }
    val selectedItemState = X_2<Any>()
    val lazyLocation = lazy { X_2<Any>() }

    /**
     * Starts as false so the first observer never sees an unset loading value.
     */
    val loadingState = X_2<Boolean>().apply { k(false) }
    val errorState = X_2<UiEvent<GenericErrors>>()
    val searchState = X_2<Any>()
    val filterState = X_2<Any>()
    val favoriteState = X_2<UiEvent<Boolean>>()
    val mapClustersState = X_2<MapClustersResponse>()
    val clustersState = X_2<Any>()
    val itemsListState = X_2<Any>()

    // Public States
    val itemsListView = itemsListState
    val mapClustersView = mapClustersState
    val clustersView = clustersState

    // Maps raw items to their list wrappers; does not mutate any state.
    fun wrapItems(items: List<BasicItem>?): ArrayList<Any> {
        val wrappedItems = ArrayList<Any>()
        if (!items.isNullOrEmpty()) {
            for (item in items) {
                wrappedItems.add(
                    if (item is SeltaRiaItem) CountdownItemDelegate(item, FavoriteToggleReference(this)) else BasicItemDelegate(item) { it?.let(FavoriteToggleReference(this)) }
                )
            }
        }
        return wrappedItems
    }

    // Groups the items at the coordinate by store; only returned when there is more than one group.
    fun getItemsGroupedByStore(coordinate: LatLngInfo): List<List<BasicItem>> {
        // Items sharing the coordinate are bucketed by storeId, keeping the order in which each
        // store first appears.
        val itemsByStore = clusterCache.itemsAt(coordinate).groupBy { it.store.storeId }
        val groups = itemsByStore.values.toList()
        // Zero or one store yields an empty list, so a non-empty result always has at least two
        // store groups.
        return if (!CollectionUtils.isNotEmpty(groups) || groups.size <= 1) emptyList() else groups
    }

    fun findCluster(latLongInfo: LatLngInfo): Clusters? =
        mapClustersState.value?.clusters?.firstOrNull {
            // Exact Double equality, so only coordinates copied from a cluster match; a rounded or
            // recomputed coordinate finds nothing.
            it.location.latitude == latLongInfo.latitude && it.location.longitude == latLongInfo.longitude
        }

    fun findItem(latLongInfo: LatLngInfo): BasicItem? =
        clusterCache.response?.fullDetailItems?.firstOrNull {
            // A null matchesFilters counts as not matching, the same as false.
            it.store.storeLocation.latLngInfo == latLongInfo && it.matchesFilters == true
        }

    // Counts the items around the current location under the applied filter into lazyLocation.
    suspend fun loadItemsCount() = coroutineScope { LocationItemCountLoader(this@ItemListViewModel).invoke(this) }

    // Data counts as stale once twice the cache duration has passed.
    fun isCacheExpired(): Boolean =
        lastFetchTime == 0L || System.currentTimeMillis() - lastFetchTime >= cacheDurationMs * 2

    fun shouldHideSoldOut(): Boolean {
        val flag = experimentManager.getTreatment(ExperimentFlag.APP_TRK_CM_MAP_LOGOS_HIDE_SOLDOUTS)
        // A missing treatment means false; the name is compared without regard to case.
        return flag != null && flag.equalsIgnoreCase("Treatment")
    }

    fun trackSearchResults(trackEventResultState: ItemDisplayType) {
        val properties = mapOf(
            AnalyticsParam.HAS_SEARCH to filtersRepository.searchFilter.isSearchOn,
            AnalyticsParam.HAS_FILTER to filtersRepository.searchFilter.isFilterOn,
            AnalyticsParam.STATE to trackEventResultState.state
        )
        eventTrackingManager.trackEvent(
            AnalyticsEvent.SCREEN_RESULTS,
            properties
        )
    }

    companion object {

        /**
         * Reads the browse map zoom level for the current user from [PreferenceMigrator.usersettings],
         * keyed as `"${userId}zoomLevelBrowse"`. Falls back to 15.
         */
        fun getBrowseZoomLevel(): Float {
            val usersettings = PreferenceMigrator.usersettings
            // The id is loaded from settings only once; when none is stored it stays null and the
            // key starts with the text "null".
            if (PreferenceMigrator.currentUserId == null) {
                PreferenceMigrator.currentUserId =
                    PreferenceMigrator.settings.getString("currentUserId", null)?.let { UserId(it) }
            }
            // For example, user id 42 reads "42zoomLevelBrowse", and 15 is returned when that key
            // is absent.
            return usersettings.getFloat("${PreferenceMigrator.currentUserId}zoomLevelBrowse", 15f)
        }

        /** Reads the saved map zoom level for the current user, keyed as `"${userId}_zoomlvl"`. Falls back to 15. */
        fun getSavedZoomLevel(): Float {
            val usersettings = PreferenceMigrator.usersettings
            if (PreferenceMigrator.currentUserId == null) {
                PreferenceMigrator.currentUserId =
                    PreferenceMigrator.settings.getString("currentUserId", null)?.let { UserId(it) }
            }
            return usersettings.getFloat("${PreferenceMigrator.currentUserId}_zoomlvl", 15f)
        }
    }

    /** The device location found for the map; the map screen moves its camera there. */
    val mapLocationEvent = X_2<UiEvent<w7.LatLng2>>()

    /** Whether the browse location is known yet. */
    fun hasLocation(): Boolean = currentLocation != null

    /** The browse map's saved zoom level for the current user. */
    fun browseZoomLevel(): Float = getBrowseZoomLevel()
}
