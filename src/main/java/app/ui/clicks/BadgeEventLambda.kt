package app.ui.clicks

import app.analytics.AnalyticsEvent
import app.badges.BadgesViewModel

/**
 * A badge screen callback taking one value. [kind] 0: [target] is the selected badge id's state
 * and the value a badge id (a tap on a badge, see BadgeIdCallback); any other kind: [target] is the
 * BadgesViewModel and the value the badge details the sheet shows, tracked as the badge screen.
 */
class BadgeEventLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as T.W0_2).i(value as Int)
            else -> (target as BadgesViewModel).analytics.trackScreenView(AnalyticsEvent.SCREEN_BADGE)
        }
    }
}
