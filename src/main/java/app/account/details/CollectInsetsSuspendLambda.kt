package app.account.details

import Cc.C_2
import Cc.F_2
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity

/**
 * Binds the activity's insetsFlow to a padding updater for this fragment's root view.
 */
class CollectInsetsSuspendLambda(
    private val activity: AccountDetailsActivity,
    private val fragment: AccountDetailsFragment,
    private val completion: kotlin.coroutines.Continuation<Unit>? = null
) : suspend (C_2) -> Unit {
    override suspend fun invoke(scope: C_2) {
        val activity = activity
        val fragment = fragment
        val flow = activity.insetsFlow
        // Each call builds a new ApplyPaddingSuspendLambda bound to the same fragment.
        F_2.J(flow, ApplyPaddingSuspendLambda(fragment)::invoke)
    }
}
