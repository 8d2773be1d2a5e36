package app.backnav

import com.app.tgtg.activities.donations.DonationActivity

/**
 * Work posted to run a little later on the main thread; [kind] picks it. Kind 23: after a
 * third-party payment was cancelled, the donation's payment sheet (if attached) loads again.
 */
class DeferredRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            23 -> (target as DonationActivity).getPaymentFragment()?.update(true)
            else -> throw IllegalArgumentException("No deferred work of kind $kind")
        }
    }
}
