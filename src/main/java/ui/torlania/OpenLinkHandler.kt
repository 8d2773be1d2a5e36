/*
 * A function object that opens any given URL string through the Compose UriHandler.
 */
package ui.torlania

import androidx.compose.ui.platform.UriHandler

class OpenLinkHandler(
    private val uriHandler: UriHandler
) : (String) -> Unit{
    override fun invoke(url: String) {
        uriHandler.openUri(url)
    }
}
