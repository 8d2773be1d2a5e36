// Stands for FacebookSdk.getAdvertiserIDCollectionEnabled(): whether the advertiser id may be read
// (the cached attribution identifiers hand it out only then).
package app.platform

import com.facebook.FacebookSdk

object FeatureToggle {
    @JvmStatic
    fun isEnabled(): Boolean = FacebookSdk.getAdvertiserIDCollectionEnabled()
}
