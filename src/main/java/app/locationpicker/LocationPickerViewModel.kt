/*
 * Holds the location picker's repositories, tracking and live-data holders for search results,
 * search errors and countries, which the search and country coroutines fill. It reports each
 * location pick to analytics and saves the GPS flag per user. The companion reads and writes the
 * saved location, radius and browse-map bounds in AppPreferences.
 */
package app.locationpicker

import androidx.lifecycle.X_2
import androidx.lifecycle.ViewModel
import app.auth.LocationRepository
import app.auth.UserRepository
import app.data.impact.AppPreferences
import app.data.impact.LocationPickerStoreManager
import app.data.impact.LocationProvider
import app.data.impact.PreferenceMigrator
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.tracking.EventTrackingManager
import app.config.AppConfig
import app.map.LatLngBounds2
import com.app.tgtg.model.UserId
import com.app.tgtg.model.remote.Country
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.mapService.response.SearchLocationResponse
import util.NumberUtils

/**
 * ViewModel for the location picker flow.
 * Manages: location list loading, location search, distance radius, saved location state.
 */
class LocationPickerViewModel(
    val locationRepository: LocationRepository,
    val userRepository: UserRepository,
    val locationManager: LocationProvider,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    var pageIndex: Int = 0

    var pageSize: Int = 0

    var loading: Boolean = false

    /** Holds the loaded location list */
    val locationPickerStoreManager: LocationPickerStoreManager = LocationPickerStoreManager

    /**
     * Each "...Data" property refers to the same holder as the field before it, so values set
     * through either are seen through both.
     */
    val searchResult = X_2<SearchLocationResponse>()
    val searchResultData: X_2<SearchLocationResponse> = searchResult

    val searchError = X_2<Throwable>()
    val searchErrorData: X_2<Throwable> = searchError

    val locations = X_2<List<Country>>()
    val locationsData: X_2<List<Country>> = locations

    /**
     * GPS takes precedence over Search: with isGps and isSearch both true the type is "GPS", and
     * with both false it is "Map".
     */
    fun trackLocationPicked(isGps: Boolean, isSearch: Boolean) {
        val properties = HashMap<AnalyticsParam, Any>()
        if (isGps) properties[AnalyticsParam.TYPE] = "GPS"
        else if (isSearch) properties[AnalyticsParam.TYPE] = "Search"
        else properties[AnalyticsParam.TYPE] = "Map"
        val editor = PreferenceMigrator.usersettings.edit()
        // The current user id is loaded from settings only if it is not already cached. When none
        // is stored, the template below renders it as "null", so the key becomes "nullisFromGPS".
        if (PreferenceMigrator.currentUserId == null) {
            val userId = PreferenceMigrator.settings.getString("currentUserId", null)
            PreferenceMigrator.currentUserId = if (userId != null) UserId(userId) else null
        }
        editor.putBoolean("${PreferenceMigrator.currentUserId}isFromGPS", isGps)
            .apply()
        // The radius is read and rounded twice, once for the event and once for the user
        // attribute. Both reads go to the same preference, so they agree unless it changes in
        // between.
        properties[AnalyticsParam.DISTANCE_KM] = NumberUtils.roundToInt(getDefaultRadiusKm())
        eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_LOCATION_PICKED, properties)
        eventTrackingManager.attributesTracker.setUserAttributes(mapOf(
            AnalyticsParam.CURRENT_DISTANCE_KM_CHOSEN to NumberUtils.roundToInt(getDefaultRadiusKm())
        ))
    }

    /**
     * hasSavedLocation needs both the saved latitude and the saved longitude to be non-zero; a
     * zero in either reads as no saved location.
     */
    companion object {
        /** Checks whether a location has been saved. */
        @JvmStatic
        fun hasSavedLocation(): Boolean =
            AppPreferences.getSavedLatitude() != 0.0 && AppPreferences.getSavedLongitude() != 0.0

        /** Returns the search radius in km (the saved distance, or a default that depends on the unit setting). */
        @JvmStatic
        fun getDefaultRadiusKm(): Double {
            var distance = AppPreferences.getDistance()
            // A stored 0.0 means no saved distance. For example, with imperial units the result is
            // 8.045 and with metric it is 10.0; any non-zero saved value is returned unchanged.
            if (distance == 0.0) {
                distance =
                    if (AppConfig.getInstance().isImperial) 8.045 else 10.0
            }
            return distance
        }

        /** Saves the picked location and resets the stored browse-map bounds. */
        @JvmStatic
        fun saveBounds(latLng: LatLngInfo) {
            AppPreferences.saveLocation(
                latLng.latitude,
                latLng.longitude
            )
            // The default-constructed bounds' corners are stored as raw double bits under keys
            // prefixed by the user id, or "null" when there is none. Each of the four writes is a
            // separate edit and apply.
            val bounds = LatLngBounds2()
            AppPreferences.getPreferences().edit()
                .putLong(
                    "${AppPreferences.getUserId()?.toString() ?: "null"}_browseMapNorthEastLat",
                    bounds.northEast.latitude.toRawBits()
                )
                .apply()
            AppPreferences.getPreferences().edit()
                .putLong(
                    "${AppPreferences.getUserId()?.toString() ?: "null"}_browseMapNorthEastLng",
                    bounds.northEast.longitude.toRawBits()
                )
                .apply()
            AppPreferences.getPreferences().edit()
                .putLong(
                    "${AppPreferences.getUserId()?.toString() ?: "null"}_browseMapSouthWestLat",
                    bounds.southWest.latitude.toRawBits()
                )
                .apply()
            AppPreferences.getPreferences().edit()
                .putLong(
                    "${AppPreferences.getUserId()?.toString() ?: "null"}_browseMapSouthWestLng",
                    bounds.southWest.longitude.toRawBits()
                )
                .apply()
        }
    }

    /** The map's size in pixels once measured; null until then, when the map view's own size is used. */
    var mapWidth: Int? = null
    var mapHeight: Int? = null
}
