package callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.EmptyCoroutineContext

/**
 * What a wait for a lifecycle state does when it is cancelled. Kind 24 takes its observer off the
 * lifecycle, on the main dispatcher when the cancellation comes from another thread.
 */
class CancellationAction(
    private val kind: Int,
    private val dispatcher: CoroutineDispatcher,
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (kind == 24) {
            if (dispatcher.isDispatchNeeded(EmptyCoroutineContext)) {
                dispatcher.dispatch(EmptyCoroutineContext, Runnable { lifecycle.removeObserver(observer) })
            } else {
                lifecycle.removeObserver(observer)
            }
        }
    }
}
