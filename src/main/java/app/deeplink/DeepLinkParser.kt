package app.deeplink

import android.net.Uri

/**
 * Turns an incoming link into its [DeepLink]. The link's path (host and segments of an app
 * scheme link, segments of a web link) is matched against the links' paths; the last segment
 * carries the id or code where the link takes one. An unknown path gives null.
 */
object DeepLinkParser {
    fun parse(uri: Uri): DeepLink? {
        val segments = buildList {
            if (uri.scheme != "http" && uri.scheme != "https") uri.host?.let { add(it) }
            addAll(uri.pathSegments)
        }
        val path = segments.joinToString("/")
        val last = segments.lastOrNull()
        return when {
            path == ReferralDeepLink.path -> ReferralDeepLink
            path == SettingsDeepLink.path -> SettingsDeepLink
            path.startsWith("store/collaboration/") -> StoreDetailCollaborationDeepLink(last!!)
            path.startsWith("store/") -> StoreDetailDeepLink(last!!)
            path.startsWith("unlock/hidden/") -> UnlockHiddenStoreDeepLink(last!!)
            path.startsWith("voucher/") -> VoucherAction(last!!)
            path.startsWith("rating") -> RatingDeepLink(if (segments.size > 1) last else null)
            // The id follows "item" (a manufacturer's bag is shared as item/<id>/delivery).
            path.startsWith("item/") -> ItemOpenAction(segments[1], uri.getQueryParameter("source"), null)
            path.startsWith("order/") -> OrderOpenAction(last!!, false)
            path.startsWith("contact/bad-order") -> BadOrderAction(segments.getOrNull(2).orEmpty())
            path.startsWith("contact/order") -> BadOrderContactAction(segments.getOrNull(2).orEmpty())
            path.startsWith("badge/") -> BadgeAction(last!!)
            path.startsWith("invitation/") -> SurpriseInvitationAction(last!!)
            path == "favorites" -> FavoritesAction(false)
            path == "discover" -> MapListAction(uri.getQueryParameter("view"))
            else -> null
        }
    }
}
