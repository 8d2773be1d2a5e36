package app.backnav

import app.browselist.BrowseListFragment
import com.app.tgtg.activities.donations.DonationActivity

/**
 * Work posted to run a little later on the main thread; [kind] picks it. Kind 23: after a
 * third-party payment was cancelled, the donation's payment sheet (if attached) loads again.
 * Kind 28: the browse list loads its next page.
 */
class DeferredRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> (target as DonationActivity).getPaymentFragment()?.update(true)
            28 -> (target as BrowseListFragment).loadNextPage()
            else -> throw IllegalArgumentException("No deferred work of kind $kind")
        }
    }
}
