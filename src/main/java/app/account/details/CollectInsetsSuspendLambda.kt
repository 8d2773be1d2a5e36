package app.account.details

import Cc.C_2
import Cc.F_2
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity

/**
 * Binds the activity's insetsFlow to a padding updater for this fragment's root view.
 */
class CollectInsetsSuspendLambda(
    private val activity: AccountDetailsActivity,
    private val fragment: AccountDetailsFragment
) {
    suspend operator fun C_2.invoke() {
        val activity = activity
        val fragment = fragment
        val flow = activity.insetsFlow
        // Each call builds a new ApplyPaddingSuspendLambda bound to the same fragment.
        F_2.J(flow, ApplyPaddingSuspendLambda(fragment)::invoke)
    }
}
