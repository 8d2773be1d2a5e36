package app.common

/**
 * The retry of an error that may be tried again after [timeInSeconds]. It names the wait only: the
 * screen showing the error puts in its own retry (DranoNiaObserver does), so running it does nothing.
 */
class RetryDelay(val timeInSeconds: Int) : () -> Unit {
    override fun invoke() = Unit
}
