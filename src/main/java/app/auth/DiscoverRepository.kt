/*
 * Loads the discover feed and turns each raw bucket from the API into a row type chosen by its
 * bucketType and displayType. The result is cached for ten minutes, along with a three-minute
 * cache of manufacturer items. fetchDiscoverBuckets is the main path: it checks the cache, calls
 * fetchBuckets, converts the buckets and then stores both cachedBuckets and lastFetchTime.
 * replaceItemInBuckets later edits that stored result in place. The other methods are thin
 * wrappers over ApiService; most item calls also send the device's timezone offset and 24-hour
 * setting, and toggleFavorite keeps the favorites set in FavoritesRepository in step with the
 * server.
 */
package app.auth

import android.content.Context
import android.text.format.DateFormat
import com.app.tgtg.activities.tabdiscover.model.buckets.BlankTitleBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.CompactBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.DeliveryTabBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverBucketTypes
import com.app.tgtg.activities.tabdiscover.model.buckets.FetchedBuckets
import com.app.tgtg.activities.tabdiscover.model.buckets.FlagFreeBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.FlaggedBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.ItemsBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.LargeBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.PlainBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.SimpleBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.StoreBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.TitledBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.TitledBucketRowItem
import com.app.tgtg.activities.tabdiscover.model.buckets.UrlBucketItem
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.remote.UserType
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.DiscoverSingleBucketRequest
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.DiscoverAllBucketsResponse
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.hiddenstores.request.RemoveHiddenStoreRequest
import com.app.tgtg.model.remote.hiddenstores.request.UnlockHiddenStoreRequest
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import com.app.tgtg.model.remote.item.requests.RecommendationsListRequest
import com.app.tgtg.model.remote.item.requests.SetFavoriteRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.manufacturer.request.GetRecommendedManufacturerItemRequest
import com.app.tgtg.model.remote.manufacturer.request.ManufacturerItemsV2Request
import com.app.tgtg.model.remote.item.response.ListItemResponse
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import com.app.tgtg.model.remote.manufacturer.response.GetRecommendedManufacturerItemResponse
import com.app.tgtg.model.remote.mapService.response.MapClustersResponse
import com.app.tgtg.model.remote.hiddenstores.response.RemoveHiddenStoreResponse
import com.app.tgtg.model.remote.hiddenstores.response.UnlockHiddenStoreResponse
import okhttp3.ResponseBody
import com.app.tgtg.model.remote.mapService.request.MapClustersRequest
import app.analytics.AnalyticsEvent
import app.tracking.EventTrackingManager
import app.main.nav.ExperimentFlag
import app.main.nav.ExperimentManager
import app.main.nav.getDefaultPrice
import extensions.putBoolean
import app.util.CollectionUtils
import app.data.impact.AppPreferences
import app.data.impact.LocationProvider
import app.data.impact.PreferenceMigrator
import app.api.ApiService
import app.common.DiscoverTracker
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

class DiscoverRepository(
    private val appContext: Context,
    val apiService: ApiService,
    private val userRepository: UserRepository,
    val locationManager: LocationProvider,
    val favoritesRepository: FavoritesRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val experimentManager: ExperimentManager
) {
    /**
     * Last converted discover result, replaced as a whole by each successful fetchDiscoverBuckets
     * call; it stays null until the first one succeeds.
     */
    private var cachedBuckets: FetchedBuckets? = null
    /**
     * Holds a whole Result, so a failed response is kept and returned for the cache window just
     * like a successful one.
     */
    private var cachedManufacturerItems: Result<ManufacturerItemsV2Response>? = null
    /**
     * Epoch millis of the last successful discover conversion; 0 means never, and the cache check
     * treats 0 as invalid.
     */
    var lastFetchTime: Long = 0L
    /**
     * Set after each manufacturer fetch and also whenever a request carries a search query.
     */
    var lastManufacturerFetchTime: Long = 0L
    /** Whether an item with a dynamic price is in the last loaded discover buckets. */
    var dynamicItem = false


    /**
     * Boolean.toString gives the string "true" or "false", which is sent to the API as the
     * timeFormat parameter.
     */
    fun getTimeFormat(): String {
        return DateFormat.is24HourFormat(appContext).toString()
    }

    /** The last loaded version of each item, by item id. */
    private val cachedItems = HashMap<String, BasicItem>()

    /**
     * Keyed by the item id's string value, so caching a second item with the same id overwrites
     * the first.
     */
    fun cacheItem(item: BasicItem) {
        cachedItems[item.information.itemId.value] = item
    }

    /** Declines a charity item offered to the user. */
    suspend fun passOnCharityItem(itemId: ItemId) = apiService.passOnCharityItem(itemId.value)

    /**
     * Builds a FavoritesBucketFetch around this repository and runs it inside withContext,
     * returning its Result unchanged; it does not read or write cachedBuckets.
     */
    suspend fun fetchBuckets(
        bucketTypes: java.util.ArrayList<UserType>,
        filters: DiscoverTracker,
        isFromGps: Boolean?
    ): Result<DiscoverAllBucketsResponse> =
        withContext(Cc.P_2.b) { FavoritesBucketFetch(
            repository = this@DiscoverRepository,
            filters = filters,
            isFromGps = isFromGps,
            bucketTypes = bucketTypes
        ).run() }

    /**
     * Returns a pair in which exactly one side is non-null: the converted buckets on success or a
     * cache hit, or the error when the fetch fails.
     */
    suspend fun fetchDiscoverBuckets(
        forceRefresh: Boolean,
        filters: DiscoverTracker,
        isFromGps: Boolean?
    ): Pair<FetchedBuckets?, Throwable?> {

        // Ten minutes, which is 600,000 ms.
        val cacheDuration = TimeUnit.MINUTES.toMillis(10)
        // The cache is used only if no refresh is forced, a non-empty result is stored and it is
        // recent. Example: fetched at 1,000,000 and checked at 1,500,000 gives 500,000 ≤ 600,000,
        // so it is valid; a stored empty list always forces a new fetch.
        val isCacheValid = !forceRefresh && cachedBuckets != null &&
                cachedBuckets?.buckets?.isEmpty() != true &&
                lastFetchTime != 0L &&
                (System.currentTimeMillis() - lastFetchTime <= cacheDuration)

        if (isCacheValid) {
            // The flag is cleared as soon as it is read, so one favorites change forces exactly
            // one refetch.
            val hasFavoritesChanged = PreferenceMigrator.appsettings
                .getBoolean("hasFavoritesChanged", false)
            if (hasFavoritesChanged) {
                PreferenceMigrator.appsettings
                    .putBoolean("hasFavoritesChanged", false)
            }

            // A stored latitude or longitude of exactly 0.0 is treated as having no location, so
            // the cache is skipped.
            if (!hasFavoritesChanged &&
                AppPreferences.latitude != 0.0 &&
                AppPreferences.longitude != 0.0
            ) {
                return Pair(cachedBuckets, null)
            }
        }

        // The user type from settings picks which bucket types are requested.
        val creatorId = userRepository.getSettings().userType
        val bucketTypes = DiscoverBucketTypes.bucketTypesFor(creatorId)
        val result = fetchBuckets(
            bucketTypes,
            filters,
            isFromGps
        )
        // On failure it returns before touching cachedBuckets or lastFetchTime, so the previous
        // cache stays in place.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            return Pair(null, exception)
        }

        val apiResponse = result.getOrThrow()
        // The event is tracked only when at least one ITEM bucket came back and the experiment
        // flag has a non-null value.
        val hasItems = CollectionUtils.isNotNullOrEmpty(apiResponse.discoverBuckets.filter { it.bucketType == "ITEM" })
        if (hasItems && experimentManager.getValue(ExperimentFlag.APP_CM_FACEBOOK_EVENTS) != null) {
            eventTrackingManager.track(AnalyticsEvent.APP_POTENTIALLY_GOOD_USER_SIGNED_UP)
        }

        // Starts an empty result that carries the response's availability status; rows are then
        // appended in the order the server sent them.
        val buckets = FetchedBuckets(
            buckets = arrayListOf(),
            itemAvailabilityStatus = apiResponse.itemAvailabilityStatus
        )

        // Buckets are routed by bucketType, then by displayType. An unknown bucketType, or an
        // unknown displayType under ACTION or HEADER, is dropped, while an unknown ITEM
        // displayType is kept as the raw bucket.
        for (bucket in apiResponse.discoverBuckets) {
            when (bucket.bucketType) {
                "ITEM" -> {
                    val displayType = bucket.displayType
                    when (displayType) {
                        "FLASH_SALES" -> {
                            buckets.add(TitledBucketRowItem(bucket))
                        }

                        "RECOMMENDATIONS" -> {
                            buckets.add(bucket)
                        }

                        "MANUFACTURER" -> {
                            // Manufacturer buckets appear only when the user setting allows them,
                            // and each is marked as a manufacturer bucket with a new-badge title
                            // before being added.
                            if (userRepository.getSettings().showManufacturerItems) {
                                bucket.setIsManufacturer(true)
                                bucket.useTitleNewBadge = true
                                buckets.add(bucket)
                            }
                        }

                        else -> {
                            buckets.add(bucket)
                        }
                    }
                }

                "ACTION" -> {
                    when (bucket.displayType) {
                        "RATE_ORDER" -> {
                            // Reads the stored dismissed order id. When one exists, the bucket
                            // must carry a ratingOrder, because the !! below throws otherwise.
                            val ratingDismissedOrderId = PreferenceMigrator.appsettings
                                .getString("_orderratingdismissed", null)
                                ?.let { OrderId(it) }
                            if (ratingDismissedOrderId != null) {
                                if (!ratingDismissedOrderId.contains(bucket.ratingOrder!!.orderId)) {
                                    buckets.add(LargeBucketItem(bucket))
                                }
                            } else {
                                buckets.add(LargeBucketItem(bucket))
                            }
                        }

                        "STORE_REFERRAL" -> {
                            // The referral row needs both a URL from settings and a logged-in
                            // user, which here means a non-empty email. In every other case the
                            // bucket is dropped.
                            val referralUrl = userRepository.getSettings().storeReferralUrl
                            if (referralUrl != null) {
                                val isLoggedIn = !userRepository.getUser().email.isNullOrEmpty()
                                if (isLoggedIn) {
                                    buckets.add(UrlBucketItem(bucket, referralUrl))
                                }
                            } else {
                                td.c_2.a.a("Store referral url is null")
                            }
                        }

                        "DONATION" -> {
                            // A DONATION bucket without donation data is skipped.
                            if (bucket.donation != null) {
                                buckets.add(BlankTitleBucketItem(bucket))
                            }
                        }

                        "DELIVERY_TAB" -> {
                            // Uses the same manufacturer-items setting as MANUFACTURER buckets.
                            if (userRepository.getSettings().showManufacturerItems) {
                                buckets.add(DeliveryTabBucketItem().apply {
                                    this.bucket = bucket
                                })
                            }
                        }

                        "JOB_APPLICATION" -> {
                            // Comparing with true treats a null answer as disabled; the single job
                            // card is wrapped in a one-row ItemsBucketItem.
                            if (userRepository.isJobApplicationEnabled() == true) {
                                buckets.add(
                                    ItemsBucketItem(
                                        arrayListOf<BucketRow>(
                                            SimpleBucketItem(bucket)
                                        )
                                    )
                                )
                            }
                        }

                        "DYNAMIC_PRICE" -> {
                            ////// Conditions for showing this bucket //////
                            // 1. Card not marked as shown for this user
                            // 2. Less than 14 days since the card was first shown

                            val dpCardShown = AppPreferences.prefs.getBoolean(AppPreferences.userId.toString() + "dpCardShown", false)
                            // A first-shown time of 0 means the card has never been shown.
                            // Example: first shown 15 days ago gives 15 ≥ 14 days, so it is
                            // hidden; 3 days ago, it is shown.
                            val dpCardFirstShown = AppPreferences.dpCardShownTimestamp
                            val show = if (dpCardShown) {
                                false
                            } else {
                                if (dpCardFirstShown != 0L && System.currentTimeMillis() - dpCardFirstShown >= (TimeUnit.DAYS.toMillis(
                                        14
                                    ))
                                ) {
                                    false
                                } else {
                                    true
                                }
                            }

                            if (show) {
                                buckets.add(PlainBucketItem(bucket))
                                // Writes the current time under a key built from the user id only
                                // while dpCardShownTimestamp is 0. The 14-day window therefore
                                // counts from the first time the card is displayed.
                                if (dpCardFirstShown == 0L) {
                                    val currentTimeStamp = System.currentTimeMillis()
                                    AppPreferences.prefs.edit().putLong(AppPreferences.userId.toString() + "dpCardShownTimeStamp", currentTimeStamp).apply()
                                }
                            }
                        }

                        "CITY_GUIDE" -> {
                            buckets.add(TitledBucketItem(bucket))
                        }

                        "CAROUSEL" -> {
                            // Only nested JOB_APPLICATION actions are kept, and only while job
                            // applications are enabled. If none remain, the carousel adds no row
                            // at all.
                            val jobCards = arrayListOf<BucketRow>()
                            bucket.actions?.forEach { nestedBucket ->
                                when (nestedBucket.displayType) {
                                    "JOB_APPLICATION" -> {
                                        if (userRepository.isJobApplicationEnabled() == true) {
                                            jobCards.add(SimpleBucketItem(nestedBucket))
                                        }
                                    }
                                }
                            }

                            if (jobCards.isNotEmpty()) {
                                buckets.add(
                                    ItemsBucketItem(jobCards)
                                )
                            }
                        }
                    }
                }

                "STORE" -> {
                    buckets.add(StoreBucketItem(bucket))
                }

                "HEADER" -> {
                    // SOLD_OUT and ALMOST_SOLD_OUT both become FlaggedBucketItem, told apart by
                    // the true or false flag; any other header type is dropped.
                    when (bucket.displayType) {
                        "SOLD_OUT" -> {
                            buckets.add(FlaggedBucketItem(bucket, true))
                        }

                        "NOTHING_NEARBY" -> {
                            buckets.add(CompactBucketItem(bucket))
                        }

                        "ALMOST_SOLD_OUT" -> {
                            buckets.add(FlaggedBucketItem(bucket, false))
                        }

                        "NOT_LIVE_HERE" -> {
                            buckets.add(FlagFreeBucketItem(bucket))
                        }
                    }
                }
            }
        }

        // The cache and timestamp are updated only after the whole conversion succeeds. Both are
        // set together so the validity check sees a matching pair.
        lastFetchTime = System.currentTimeMillis()
        cachedBuckets = buckets

        return Pair(buckets, null)
    }

    /**
     * Like listItems, discoverSingleBucket and getItemDetails, this adds the current timezone
     * offset and 24-hour setting to the request.
     */
    suspend fun getRecommendations(req: RecommendationsListRequest): Result<ListItemResponse> {
        return apiService.getRecommendations(
            request = req,
            timezoneOffset = getTimezoneOffset(),
            timeFormat = getTimeFormat()
        )
    }

    suspend fun listItems(req: ListItemRequest): Result<ListItemResponse> {
        return apiService.listItems(
            request = req,
            timezoneOffset = getTimezoneOffset(),
            timeFormat = getTimeFormat()
        )
    }

    /**
     * Asks only for the number of matching items, not the items themselves.
     */
    suspend fun listItemsBrowse(req: ListItemRequest): Result<Int> {
        return apiService.countItems(req)
    }

    suspend fun discoverSingleBucket(request: DiscoverSingleBucketRequest): Result<DiscoverSingleBucketResponse> {
        return apiService.discoverSingleBucket(
            data = request,
            timezoneOffset = getTimezoneOffset(),
            timeFormat = getTimeFormat()
        )
    }

    /**
     * Always requests the USER bucket types whatever the stored user type is, and neither reads
     * nor updates cachedBuckets. It returns null on failure or when no ITEM bucket has the
     * FAVORITES display type.
     */
    suspend fun findFavoritesBucket(filters: DiscoverTracker): DiscoverBucket? {
        val bucketTypes = DiscoverBucketTypes.bucketTypesFor(UserType.USER)
        val apiResponse = fetchBuckets(bucketTypes, filters, null)

        if (apiResponse.exceptionOrNull() != null) {
            return null
        }

        return apiResponse.getOrThrow()
            .discoverBuckets
            .firstOrNull {
                it.bucketType == "ITEM" && it.displayType == "FAVORITES"
            }
    }

    /**
     * A request with search text clears the cache first, so it always goes to the network.
     * Whatever the last fetch returned, including a search result, is what later calls get within
     * the window.
     */
    suspend fun getManufacturerItems(request: ManufacturerItemsV2Request): Result<ManufacturerItemsV2Response> {
        if (request.searchQuery.isNotEmpty()) {
            cachedManufacturerItems = null
            lastManufacturerFetchTime = System.currentTimeMillis()
        }

        // Three minutes. Example: fetched at 0, a call at 120,000 with no search text returns the
        // cached Result, while a call at 200,000 fetches again.
        val cacheDuration = 180000L

        val isCacheValid = cachedManufacturerItems != null &&
                (System.currentTimeMillis() - lastManufacturerFetchTime <= cacheDuration)

        if (isCacheValid) {
            return cachedManufacturerItems!!
        } else {
            val result = apiService.getManufacturerItems(request)
            lastManufacturerFetchTime = System.currentTimeMillis()
            cachedManufacturerItems = result
            return cachedManufacturerItems!!
        }
    }

    suspend fun getRecommendedManufacturerItems(request: GetRecommendedManufacturerItemRequest): Result<GetRecommendedManufacturerItemResponse> {
        return apiService.getRecommendedManufacturerItem(request)
    }

    /**
     * Builds a single-bucket request from the current location and the default price, then sends
     * it through discoverSingleBucket so the timezone and time format are added.
     */
    suspend fun loadBucketPage(bucketType: BucketFillerType, paging: SingleBucketPaging): Result<DiscoverSingleBucketResponse> {
        val info = locationManager.fetchLocation()
        val apiKey = getDefaultPrice()
        val request = DiscoverSingleBucketRequest(
            filtersInfo = info,
            bucket = bucketType,
            singleBucketPaging = paging,
            defaultPrice = apiKey
        )
        return discoverSingleBucket(request)
    }

    suspend fun getMapClusters(request: MapClustersRequest): Result<MapClustersResponse> =
        apiService.getMapClusters(request)

    suspend fun removeHiddenStore(request: RemoveHiddenStoreRequest): Result<RemoveHiddenStoreResponse> {
        return apiService.removeHiddenStore(request)
    }

    suspend fun unlockHiddenStore(request: UnlockHiddenStoreRequest): Result<UnlockHiddenStoreResponse> {
        return apiService.unlockHiddenStore(request)
    }

    suspend fun getItemDetails(itemId: String): Result<BasicItem> {
        return apiService.getItem(itemId, ItemRequest(), getTimezoneOffset(), getTimeFormat())
    }

    /**
     * Unlike toggleFavorite, this only calls the API and leaves FavoritesRepository's set
     * unchanged.
     */
    suspend fun setFavorite(itemId: String, isFavorite: Boolean, storeId: String): Result<ResponseBody> {
        return apiService.setFavorite(
            itemId,
            SetFavoriteRequest(
                isFavorite,
                StoreId(storeId),
                null
            )
        )
    }

    /**
     * A null state flips the item's current favorite flag. Example: favorite is false and state is
     * null, so the request sets it to true.
     */
    suspend fun toggleFavorite(item: BasicItem, state: Boolean?): Result<ResponseBody> {
        val _item = item
        val request = SetFavoriteRequest(
            state ?: !_item.favorite,
            _item.store.storeId,
            null
        )
        val response = apiService.setFavorite(_item.information.itemId.toString(), request)
        if (response.isSuccess) {
            val _item = item
            val _state = state ?: !_item.favorite
            val _favoriteIds: HashSet<ItemId> = favoritesRepository.favoriteIds
            // add and remove return whether the set changed. The store is republished with a copy
            // only on a real change; an id that was already present publishes nothing.
            if (if (_state) _favoriteIds.add(_item.information.itemId) else _favoriteIds.remove(_item.information.itemId)) {
                favoritesRepository.store.value = _favoriteIds.toSet()
            }
        }

        return response
    }

    /**
     * Does nothing when there is no cache. Only rows that are DiscoverBucket instances are
     * searched.
     */
    fun replaceItemInBuckets(updatedItem: BasicItem) {
        val buckets = cachedBuckets?.buckets?.filterIsInstance<DiscoverBucket>()
        buckets?.forEach { bucket ->
            val itemIndex = bucket.items?.indexOfLast {
                it.information.itemId == updatedItem.information.itemId
            } ?: -1

            if (itemIndex != -1) {
                bucket.items?.removeAt(itemIndex)
                bucket.items?.add(index = itemIndex, updatedItem)
            }
        }
    }

    companion object {
        /**
         * ZoneOffset.toString gives "Z" for UTC and forms like "+02:00" otherwise, based on the
         * device's default zone at call time.
         */
        fun getTimezoneOffset(): String {
            return ZonedDateTime.now().getOffset().toString()
        }
    }
}
