package app.badge.ui

/**
 * Runs [callback]; [kind] only tells apart the call sites sharing this class.
 */
class CallbackInvoker(@JvmField val kind: Int, @JvmField val callback: () -> Unit) : () -> Unit {
    /**
     * Any exception from callback reaches the caller unchanged.
     */
    override fun invoke() {
        this.callback()
    }
}
