/*
 * Reads the device's advertising id and its limit-ad-tracking flag through the Google Play
 * services advertising id client, fills in defaults for whichever value cannot be read, and passes
 * both to the wrapper's saveAdvertisingId.
 */
package app.analytics

import app.logging.Logger2
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdFetcher(private val handler: BrazeWrapper) {

    fun fetch() {
        try {
            var adId: String?
            var isLATEnabled: Boolean?
            // Falls back to the zeroed id and limited tracking when the info is unavailable.
            try {
                adId = AdvertisingIdClient.getAdvertisingIdInfo(handler.context).id
            } catch (e: Exception) {
                adId = null
            }
            if (adId == null) adId = "00000000-0000-0000-0000-000000000000"
            // The info is requested a second time here, so the id and the flag succeed or fail
            // independently of each other.
            try {
                isLATEnabled = AdvertisingIdClient.getAdvertisingIdInfo(handler.context).isLimitAdTrackingEnabled
            } catch (e: Exception) {
                isLATEnabled = null
            }
            if (isLATEnabled == null) isLATEnabled = true
            handler.saveAdvertisingId(adId, isLATEnabled)
        } catch (e: Exception) {
            // Only failures outside the two lookups, such as one thrown by saveAdvertisingId,
            // reach this log.
            Logger2.logger.e(e)
        }
    }
}
