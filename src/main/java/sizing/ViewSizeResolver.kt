package sizing

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine
import views.getCachedSize

/**
 * Computes the size of a View.
 *
 * @param imageView The View to inspect.
 */
class ViewSizeResolver(
    imageView: ImageView,
    val subtractPadding: Boolean,
) : SizeResolver {

    /**
     * Kept as a plain View; equality and cancel cleanup use this field.
     */
    val view: View = imageView

    override suspend fun size(): Size {
        // Fast path: return the size if it can be resolved right away.
        getCachedSize(this)?.let { return it }

        // Slow path: wait for the view to be measured.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            // Registered on the observer read now, which may die before cancellation.
            val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Type 0 removes the pre-draw listener on cancellation, so the listener does not
            // outlive the waiting coroutine.
            continuation.invokeOnCancellation(CancelHandler(0, this, viewTreeObserver, preDrawListener))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewSizeResolver) return false
        return this.view == other.view && this.subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        return 31 * view.hashCode() + subtractPadding.hashCode()
    }
}
