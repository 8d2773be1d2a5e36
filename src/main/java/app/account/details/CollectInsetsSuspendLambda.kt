/*
 * Runs inside a coroutine scope and passes the host activity's insetsFlow to F_2.J, together with
 * a reference to the invoke of a new ApplyPaddingSuspendLambda for the same fragment.
 */
package app.account.details

import kotlinx.coroutines.CoroutineScope
import Cc.F_2
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity

class CollectInsetsSuspendLambda(
    private val activity: AccountDetailsActivity,
    private val fragment: AccountDetailsFragment,
    private val completion: kotlin.coroutines.Continuation<Unit>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = activity
        val fragment = fragment
        val flow = activity.insetsFlow
        F_2.J(flow, ApplyPaddingSuspendLambda(fragment)::invoke)
    }
}
