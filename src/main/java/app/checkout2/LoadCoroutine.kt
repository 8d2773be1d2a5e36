/*
 * Returns the repository's expired resume payment lookup unchanged, leaving the result for callers
 * to handle.
 */
package app.checkout2

internal suspend fun ViewModelHolder.loadExpiredResumePayment() =
    repository.findExpiredResumePayment()
