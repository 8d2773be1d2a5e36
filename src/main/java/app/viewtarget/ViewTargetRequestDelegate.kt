/*
 * Ties one image request to an ImageViewTarget's view and a Lifecycle. start registers the
 * delegate with the lifecycle, and the target too when it is a LifecycleObserver. It then replaces
 * whatever delegate the view's request manager held, so each manager keeps a single bound
 * delegate. restart does that replacement only for a detached view, then aborts with
 * CancellationException. When the lifecycle is destroyed, the view's request manager resets its
 * job.
 */
package app.viewtarget

import Cc.CoroutineJob
import J3.ImageViewTarget
import J3.Target
import M3.requestManager
import Ub.logCreate
import Ub.logResume
import Ub.logStart
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CancellationException
import x3.ImageLoader

internal class ViewTargetRequestDelegate(
    val imageLoader: ImageLoader,
    val request: RequestParams,
    val target: Target,
    val lifecycle: Lifecycle,
    val job: CoroutineJob,
) : RequestDelegate {

    override fun start() {
        lifecycle.addObserver(this)
        if (target is LifecycleObserver) {
            // Removing and re-adding the target places it after this just-added delegate in a
            // lifecycle that notifies observers in the order they were added.
            lifecycle.removeObserver(target)
            lifecycle.addObserver(target)
        }
        // The target must be an ImageViewTarget; any other Target makes this cast throw
        // ClassCastException.
        val manager = (target as ImageViewTarget).view.requestManager
        // Detach the delegate previously bound to this view
        val previous = manager.delegate
        if (previous != null) {
            // Cancelling the old job and removing its observers keeps the replaced request from
            // loading into this view or reacting to lifecycle events.
            previous.job.cancel(null)
            val previousTarget = previous.target
            if (previousTarget is LifecycleObserver) {
                previous.lifecycle.removeObserver(previousTarget)
            }
            previous.lifecycle.removeObserver(previous)
        }
        // onViewAttachedToWindow reads this field to re-enqueue this delegate's request when the
        // view attaches again.
        manager.delegate = this
    }

    override fun restart() {
        val view = (target as ImageViewTarget).view
        // An attached view needs nothing here. A detached view gets this delegate bound, so the
        // request is re-enqueued when the view attaches, and the current run is aborted.
        if (!view.isAttachedToWindow) {
            val manager = view.requestManager
            // Detach the delegate previously bound to this view
            val previous = manager.delegate
            if (previous != null) {
                previous.job.cancel(null)
                val previousTarget = previous.target
                if (previousTarget is LifecycleObserver) {
                    previous.lifecycle.removeObserver(previousTarget)
                }
                previous.lifecycle.removeObserver(previous)
            }
            manager.delegate = this
            throw CancellationException("'ViewTarget.view' must be attached to a window.")
        }
    }

    /**
     * Does nothing; unbinding happens through the replacement in start and restart and through the
     * manager's detach handling.
     */
    override fun dispose() {}

    override fun onCreate(owner: LifecycleOwner) {
        owner.logCreate()
    }

    override fun onStart(owner: LifecycleOwner) {
        owner.logStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        owner.logResume()
    }

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    /**
     * Destroying the lifecycle clears the view's request state through resetJob, which also
     * launches a fresh job on the manager.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        (target as ImageViewTarget).view.requestManager.resetJob()
    }
}
