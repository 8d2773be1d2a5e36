package app.map

import app.data.impact.AppPreferences
import com.app.tgtg.model.remote.UserSettings
import com.app.tgtg.model.remote.item.LatLngInfo

/**
 * The browse map's area saved for the current user (the four corner keys that
 * LocationPickerViewModel.saveBounds writes as raw double bits); a corner with no saved value
 * takes the default bounds' value.
 */
internal fun UserSettings.parseUserBounds(): LatLngBounds2 {
    val preferences = AppPreferences.getPreferences()
    val prefix = AppPreferences.getUserId()?.toString() ?: "null"
    val defaults = LatLngBounds2()
    fun read(key: String, fallback: Double): Double =
        Double.fromBits(preferences.getLong("${prefix}_$key", fallback.toRawBits()))
    return LatLngBounds2(
        LatLngInfo(
            read("browseMapSouthWestLat", defaults.southWest.latitude),
            read("browseMapSouthWestLng", defaults.southWest.longitude),
        ),
        LatLngInfo(
            read("browseMapNorthEastLat", defaults.northEast.latitude),
            read("browseMapNorthEastLng", defaults.northEast.longitude),
        ),
    )
}
