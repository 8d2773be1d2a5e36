/*
 * Fetches the email change status and, when a value arrives, posts it together with the trigger
 * that asked for it. A failure is logged and then passed to error.i.
 */
package app.account.edit

import app.account.email.EmailStatusTrigger as EmailChangeSource
import app.account.email.EmailChangeState
import app.logging.Logger

suspend fun EditDataViewModel.fetchEmailStatus(sourceOfRequest: EmailChangeSource) {
    val result = userRepository.getEmailStatus()
    result.getOrNull()?.let { emailChangeStatusResponse ->
        emailStateEvents.post(EmailChangeState(emailChangeStatusResponse, sourceOfRequest))
    }
    if (result.isFailure) {
        Logger.error(result.exceptionOrNull())
        error.i(result.exceptionOrNull()!!)
    }
}
