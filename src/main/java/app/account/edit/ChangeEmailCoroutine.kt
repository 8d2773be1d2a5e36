/*
 * Asks the repository to change the account email and reports the outcome through
 * emailChangeResult or the error path. Success echoes the requested action, while a rejected
 * request posts a failure with no action.
 */
package app.account.edit

import app.account.email.EmailChangeAction
import app.account.email.EmailChangeResult
import app.logging.Logger
import app.network.ApiException
import retrofit2.HttpException

suspend fun EditDataViewModel.changeEmailOnServer(email: String, type: EmailChangeAction) {
    val result = userRepository.changeEmail(email)
    if (result.isSuccess) {
        emailChangeResult.post(EmailChangeResult(true, type))
        return
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        // An HTTP 400, or an ApiException whose code is INVALID_EMAIL_CHANGE_REQUEST, counts as a
        // rejection rather than an error, so neither is logged.
        if (exception is HttpException && exception.code() == 400) {
            emailChangeResult.post(EmailChangeResult(false, null))
        } else if ((exception as? ApiException)?.errorCode == "INVALID_EMAIL_CHANGE_REQUEST") {
            emailChangeResult.post(EmailChangeResult(false, null))
        } else {
            Logger.error(exception)
            error.i(exception)
        }
    }
}
