package app.alviza

import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Deletes the account from the privacy screen; the view model reports the outcome. */
class DeleteAccountTask(
    val activity: PrivacyActionActivity,
    val viewModel: AccountPrivacyViewModel,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteAccount()
    }
}
