package app.links

import android.os.Bundle

/**
 * The builder of an invite link (AccessibilityLambda): its [params] take the long link under the
 * key "dynamicLink", as the link service's own builder keeps it, for the link to be built from.
 */
class ShortLinkBuilder {
    val params = Bundle()
}
