// Stands for kotlinx.coroutines' callUndeliveredElementCatchingException (internal): runs the
// undelivered-element handler and returns what it threw, for the caller to report.
package app.security

object GuestCounter {
    @JvmStatic
    fun <E> catchUndelivered(onUndelivered: (E) -> Unit, element: E, pending: Throwable?): Throwable? {
        try {
            onUndelivered(element)
        } catch (ex: Throwable) {
            if (pending != null && pending.cause !== ex) {
                pending.addSuppressed(ex)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", ex)
            }
        }
        return pending
    }
}
