/*
 * Continues a pending email verification based on the stored emailStatus. A pending change gets
 * its link resent, a pending current-email check gets a new verification, and any other status
 * does nothing.
 */
package app.account.edit

import app.account.email.EmailChangeAction
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun EditDataViewModel.verifyEmailChange(onComplete: (() -> Unit)? = null) {
    try {
        val stateValue = emailStatus.getValue()
        val status = stateValue?.response?.status
        if (status == "VERIFY_EMAIL_CHANGE") {
            val pendingEmail = emailStatus.getValue()?.response?.pendingEmail
            requestEmailChange(pendingEmail.toString(), EmailChangeAction.RESEND_LINK)
            return
        } else if (status == "VERIFY_CURRENT_EMAIL") {
            sendCurrentEmailVerification()
        } else {
            return
        }

        // A failure inside onComplete is reported through error rather than escaping to the outer
        // handler.
        try {
            onComplete?.invoke()
        } catch (e: Exception) {
            error.setValue(e)
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        error.setValue(e)
    }
}
