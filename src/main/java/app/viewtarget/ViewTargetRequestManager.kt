/*
 * Holds, for one view, the current request state, the bound delegate and a job, and listens to the
 * view's attach state. Attaching re-enqueues the bound delegate's request and sets restartPending.
 * Detaching cancels the delegate's job and unregisters its lifecycle observers. getOrCreateRequest
 * and resetJob synchronize on the manager.
 */
package app.viewtarget

import Cc.ComposeLambdas
import Cc.CountdownJob
import Dc.DefaultDispatcher
import Hc.IoDispatcher
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.util.CoroutineLauncher
import coil.ImageLoader

internal class ViewTargetRequestManager(view: View) : View.OnAttachStateChangeListener {

    private var request: RequestState? = null
    private var job: CountdownJob? = null
    var delegate: ViewTargetRequestDelegate? = null
    private var restartPending = false

    @Synchronized
    fun getOrCreateRequest(): RequestState {
        val oldRequest = request
        // Example: after an attach sets restartPending, a main-thread call returns the old state
        // and clears the flag. A second call, or any call off the main thread, cancels the job and
        // creates a new state.
        if (oldRequest != null && Looper.myLooper() == Looper.getMainLooper()
            && restartPending
        ) {
            restartPending = false
            return oldRequest
        }
        job?.cancel(null)
        job = null
        return RequestState().also { request = it }
    }

    @Synchronized
    fun resetJob() {
        job?.cancel(null)
        job = CoroutineLauncher.launch(
            ComposeLambdas.INSTANCE,
            (IoDispatcher.dispatcher as DefaultDispatcher).immediate,
            null,
            EditAccountViewModel(this, null),
            2
        )
        // With request cleared, the next getOrCreateRequest always builds a new RequestState.
        request = null
    }

    override fun onViewAttachedToWindow(view: View) {
        val viewRequest = delegate
        if (viewRequest != null) {
            // Set before enqueueing, so the re-enqueued request can get the existing RequestState
            // back from getOrCreateRequest.
            restartPending = true
            (viewRequest.imageLoader as ImageLoader).enqueue(viewRequest.request)
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        val viewRequest = delegate
        if (viewRequest != null) {
            viewRequest.job.cancel(null)
            val target = viewRequest.target
            if (target is LifecycleObserver) {
                viewRequest.lifecycle.removeObserver(target)
            }
            viewRequest.lifecycle.removeObserver(viewRequest)
        }
    }
}
