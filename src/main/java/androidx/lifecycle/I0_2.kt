// Stands for the observer of androidx.lifecycle's withStateAtLeast (WithLifecycleState.kt),
// specialised to RESUMED as its one caller waits for: once the lifecycle reaches it, the observer
// removes itself and resumes the continuation with the action's result; on destroy it resumes
// with LifecycleDestroyedException.
package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class I0_2(
    private val lifecycle: Lifecycle,
    private val continuation: CancellableContinuation<Any?>,
    private val action: () -> Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.upTo(Lifecycle.State.RESUMED)) {
            lifecycle.removeObserver(this)
            continuation.resumeWith(runCatching(action))
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
            continuation.resumeWithException(LifecycleDestroyedException())
        }
    }
}
