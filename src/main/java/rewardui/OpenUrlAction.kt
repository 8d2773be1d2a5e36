package rewardui

import platform.UrlOpener
import ui.torlania.OpenLinkHandler

/**
 * The reward card's terms link (kind 0 on the active card, 1 on the inactive one): opens the
 * tapped URL with the screen's UrlOpener, as OpenLinkHandler does; a reward without a terms URL opens nothing.
 */
class OpenUrlAction(private val urlOpener: UrlOpener, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(url: Any?) { (url as String?)?.let { OpenLinkHandler(urlOpener)(it) } }
}
