/*
 * Fetches referral updates into the view model's referralUpdates; any failure is caught and not
 * rethrown.
 */
package app.discover

import td.c_2

suspend fun DiscoverViewModel.referralUpdateCoroutine() {
    try {
        val response = userRepository.fetchReferralUpdates()
        referralUpdates.value = response
    } catch (e: Throwable) {
        c_2.a.i("Exception Ignored: ${e.message}")
    }
}
