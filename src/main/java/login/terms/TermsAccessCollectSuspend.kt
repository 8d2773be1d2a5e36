/*
 * Applies each inset value from the activity's flow to its layout; collectLatest cancels any
 * handling still running when a newer value arrives.
 */
package login.terms

import com.app.tgtg.activities.login.terms.TermsAccessActivity
import kotlinx.coroutines.flow.collectLatest

class TermsAccessCollectSuspend(
    private val activity: TermsAccessActivity
) {
    suspend operator fun invoke() {
        activity.insetsFlow.collectLatest { state ->
            TermsAccessUiSuspend(state, activity).invoke()
        }
    }
}
