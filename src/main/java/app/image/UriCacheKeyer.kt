/*
 * Builds image cache keys from URIs, adding night-mode bits to resource URIs so light and dark
 * versions are cached apart.
 */
package app.image

import android.content.res.Configuration
import android.net.Uri
import app.viewtarget.BannerMode

class UriCacheKeyer : CacheKeyer {
    override fun key(key: Any, target: BannerMode): String {
        val uri = key as Uri
        return if (uri.scheme == "android.resource") {
            // In night mode the masked uiMode is 0x20, so the key ends in "-32".
            uri.toString() + '-' +
                (target.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        } else {
            uri.toString()
        }
    }
}
