/*
 * Truncates the repository's stored resume payment data; posts no state and returns nothing.
 */
package app.checkout2

internal suspend fun ViewModelHolder.reload() {
    repository.truncateResumePaymentData()
}
