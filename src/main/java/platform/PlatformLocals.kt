// Stand for androidx.compose.ui.platform's LocalUriHandler and UriHandler under the names the
// compiled-form reward card reads them by.
package platform

import androidx.compose.ui.platform.LocalUriHandler

typealias UrlOpener = androidx.compose.ui.platform.UriHandler

object PlatformLocals {
    @JvmField
    val urlOpener = LocalUriHandler
}
