/*
 * Sends one request for all discover buckets, built from the fetched location, the default price,
 * the experiment and debug constants, and a per-user GPS flag read from user settings. On success,
 * the response updates shared repository state: the tracked favorite ids are replaced with those
 * in the FAVORITES bucket, and dynamicItem records whether any item has dynamic pricing. The main
 * thread is then told whether any favorite has items available. The raw Result is returned either
 * way.
 */
package app.auth

import app.common.DiscoverTracker
import app.data.impact.PreferenceMigrator
import app.main.nav.getDefaultPrice
import com.app.tgtg.model.UserId
import com.app.tgtg.model.remote.UserType
import com.app.tgtg.model.remote.discover.request.DiscoverAllBucketsRequest
import com.app.tgtg.model.remote.discover.request.DiscoverRequestConstants
import com.app.tgtg.model.remote.discover.response.DiscoverAllBucketsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches all discover buckets, refreshes the tracked favorite item ids and reports on the main
 * thread whether any favorite currently has items available.
 */
class FavoritesBucketFetch(
    private val repository: DiscoverRepository,
    private val filters: DiscoverTracker,
    private val isFromGps: Boolean?,
    private val bucketTypes: List<UserType>
) {
    suspend fun run(): Result<DiscoverAllBucketsResponse> {
        val apiService = repository.apiService
        val reported = repository.locationManager.fetchLocation()
        val price = getDefaultPrice()
        val dFeed = DiscoverRequestConstants.EXPERIMENT.value.toString()
        // toBoolean gives true only for the text "true", ignoring case; any other value means
        // false.
        val dMode = DiscoverRequestConstants.DEBUG_MODE.value.toString().toBoolean()
        val sp = PreferenceMigrator.userSettings
        // The current user id is read lazily from the settings and cached
        if (PreferenceMigrator.currentUserId == null) {
            PreferenceMigrator.currentUserId =
                PreferenceMigrator.settings.getString("currentUserId", null)?.let { UserId(it) }
        }
        // With no stored user id the key prefix is the literal "null". For example, id 42 reads
        // "42isFromGPS", and no id reads "nullisFromGPS".
        val uid = PreferenceMigrator.currentUserId?.toString() ?: "null"
        val result = apiService.discoverAllBuckets(
            DiscoverAllBucketsRequest(
                reported, price, bucketTypes, dFeed, isFromGps, dMode, sp.getBoolean(uid + "isFromGPS", false)
            ), DiscoverRepository.getTimezoneOffset(), repository.getTimeFormat()
        )
        // Shared state is updated only on success; a failed Result is returned untouched.
        result.getOrNull()?.let { resp -> process(resp) }
        return result
    }

    private suspend fun process(resp: DiscoverAllBucketsResponse) {
        // Only the first bucket whose displayType is "FAVORITES" is used.
        val favoritesBucket = resp.discoverBuckets.firstOrNull { it.displayType == "FAVORITES" }
        // If that bucket is missing or its items are null, the tracked ids are left as they were.
        favoritesBucket?.items?.let { items ->
            val freshIds = items.map { item -> item.information.itemId }.toSet()
            val tracker = repository.favoritesRepository
            val tracked = tracker.favoriteIds
            tracked.clear()
            tracked.addAll(freshIds)
            // The store receives a fresh copy of the set, so later clear or addAll calls on the
            // tracked set do not alter the emitted value.
            tracker.store.value = tracked.toSet()
        }
        // Buckets with null items count as having no dynamic pricing.
        repository.dynamicItem = resp.discoverBuckets.any { bucket ->
            bucket.items?.any { item -> item.information.dynamicPriceInfo != null } == true
        }
        // False when the bucket is missing, its items are null or empty; for example, items with
        // availability 0 and 3 give true.
        val hasActive = favoritesBucket?.items?.let { items ->
            items.isNotEmpty() && items.any { item -> item.itemsAvailable > 0 }
        } ?: false
        withContext(Dispatchers.Main) { filters.trackFavorites(hasActive) }
    }

}
