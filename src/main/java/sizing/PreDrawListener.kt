/*
 * Suspends a size lookup until the view has a size. On each pre-draw pass it checks getCachedSize,
 * and the first non-null size removes the listener and resumes the continuation.
 */
package sizing

import android.view.ViewTreeObserver
import kotlinx.coroutines.CancellableContinuation
import views.getCachedSize
import kotlin.coroutines.resume

/** Waits for the resolver's view to be measured, then hands its size on once and stops listening. */
class PreDrawListener(
    private val resolver: ViewSizeResolver,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Stops a second resume if another pre-draw arrives before removal takes effect.
     */
    private var isResumed = false

    override fun onPreDraw(): Boolean {
        val size = getCachedSize(resolver)
        if (size != null) {
            // A dead observer cannot remove listeners, so the view's current observer is used
            // instead.
            if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(this)
            else resolver.view.viewTreeObserver.removeOnPreDrawListener(this)
            if (!isResumed) {
                isResumed = true
                continuation.resume(size)
            }
        }
        // Returning true lets every drawing pass go ahead.
        return true
    }
}
