/*
 * Saves the repository's cached user data into the view model, then fetches the user again,
 * passing failures to mutableErrors.
 */
package app.account

import kotlin.coroutines.cancellation.CancellationException

// onFinish runs only when the refresh fails
suspend fun refreshUserData(viewModel: UserViewModel, onFinish: Runnable) {
    try {
        val cachedUserData = viewModel.userRepository.cachedUserData()
        viewModel.saveUserData(cachedUserData)
        viewModel.refreshUser()
    } catch (e: Throwable) {
        // Cancellation is rethrown, not recorded.
        if (e is CancellationException) throw e
        viewModel.mutableErrors.k(e)
        onFinish.run()
    }
}
