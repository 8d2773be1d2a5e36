/*
 * Deletes the account on the server before clearing local data, so a server failure leaves local
 * data and accountDeleted untouched.
 */
package app.account.edit

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun EditDataViewModel.deleteAccount(onError: Runnable) {
    try {
        val data = userRepository.getUserData()
        deleteAccountRemotely(data)
        clearLocalAccountData()
        accountDeleted.setValue(true)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops, instead of being reported through
        // error and onError.
        if (e is CancellationException) throw e
        error.setValue(e)
        onError.run()
    }
}
