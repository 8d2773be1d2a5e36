/*
 * A zero-argument callback whose behaviour is fixed by the integer `type` given at construction.
 * Each call runs one action on the discover fragment or its hosting activity. The actions clear
 * the search, reset navigation, hide the loyalty banner, enter search mode, zero the item fetch
 * time, or open the badges screen.
 */
package app.discover

import android.content.Intent
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.data.impact.AppPreferences
import app.util.CoroutineLauncher.transitionOptions
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.main.MainActivity

/**
 * `type` values 0 to 5 pick a branch, and types 0 and 5 do the same thing. Any other value, such
 * as 6 or -1, falls to the `else` branch and opens the badges screen.
 */
class DiscoverBannerAction(val discoverFragment: DiscoverFragment, val type: Int) : () -> Unit {
    override fun invoke() {
        when(type) {
            0 -> discoverFragment.clearSearch()
            // The safe cast means nothing happens when the hosting activity is not a
            // `MainActivity`.
            1 -> (discoverFragment.requireActivity() as? MainActivity)?.clearNavigation()
            2 -> {
                with(discoverFragment) {
                    animateLoyaltyBanner(false)
                    AppPreferences.setLoyaltyBannerHidden(true)
                    discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_HIDE_LOYALTY, linkedMapOf(AnalyticsParam.TYPE to "Banner"))
                }
            }
            3 -> {
                with(discoverFragment) {
                    searchActive = true
                    binding!!.rvList.layoutManager?.scrollToPosition(0)
                    // The runnable is posted to the list view's queue, so it runs after the
                    // current work on the UI thread, which includes the scroll-to-top request
                    // above.
                    binding!!.rvList.post(SearchStateRunnable(discoverFragment))
                }
            }
            4 -> {
                // This only writes the repository field. No fetch is started from this branch.
                discoverFragment.discoverViewModel.itemRepository.lastFetchTime = 0L
            }
            5 -> {
                discoverFragment.clearSearch()
            }
            else -> {
                with(discoverFragment.requireActivity()) {
                    // The `badgeId` extra is put as an explicit null `String`, so the key is
                    // present with a null value.
                    startActivity(Intent(this, BadgesActivity::class.java)
                        .putExtra("badgeId", null as String?)
                        .putExtra("openedFrom", "Discover"), transitionOptions(this))
                    discoverFragment.discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_TO_BADGES, AnalyticsParam.SOURCE, "Banner")
                }
            }
        }
    }
}
