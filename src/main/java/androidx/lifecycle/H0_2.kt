// Stands for the Runnable withStateAtLeast posts to the main dispatcher to add its observer
// (the last argument is the merged runnable's variant).
package androidx.lifecycle

class H0_2(private val lifecycle: Lifecycle, private val observer: LifecycleObserver, private val variant: Int) : Runnable {
    override fun run() = lifecycle.addObserver(observer)
}
