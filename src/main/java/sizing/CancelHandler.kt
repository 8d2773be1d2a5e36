/*
 * Acts as a cancellation callback that picks its behaviour by type and casts its three untyped
 * slots differently per branch. Type 0 detaches the pre-draw listener that ViewSizeResolver
 * registers while waiting for measurement. Every other value passes a callback and a value to
 * GuestCounter.catchUndelivered and, if that returns non-null, hands the result to a_2.L together
 * with a coroutine context.
 */
package sizing

import android.view.ViewTreeObserver
import app.cancel.CancelHandlerHolder
import app.cancel.UndefinedSentinel
import app.coroutine.ContextWrapper
import app.security.GuestCounter
import com.google.android.material.timepicker.a_2
import kotlin.coroutines.CoroutineContext

class CancelHandler(
	val type: Int, // 0: removes a pre-draw listener, 1 and 2: report an undelivered element
	val first: Any?,
	val second: Any?,
	val third: Any?,
) : (Throwable?) -> Unit {

	override fun invoke(cause: Throwable?) {
		when (type) {
			0 -> invokeViewSizeResolver(cause)
			1 -> invokeAbstractFlow(cause)
			else -> invokeSafeCollector(cause)
		}
	}

	private fun invokeViewSizeResolver(cause: Throwable?) {
		val resolver = first as ViewSizeResolver
		val viewTreeObserver = second as ViewTreeObserver
		val preDrawListener = third as PreDrawListener
		// A pre-draw listener can't be removed through an observer that is no longer alive, so the
		// view's current observer is used instead.
		if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(preDrawListener)
		else resolver.view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
	}

	private fun invokeAbstractFlow(cause: Throwable?) {
		// Does nothing when first is the NONE sentinel.
		if (first !== UndefinedSentinel.NONE) {
			val onCancellation = (second as CancelHandlerHolder).onCancellation
			val context = (third as ContextWrapper).context
			GuestCounter.catchUndelivered(onCancellation, first, null)?.let { a_2.L(context, it) }
		}
	}

	@Suppress("UNCHECKED_CAST")
	private fun invokeSafeCollector(cause: Throwable?) {
		val context = third as CoroutineContext
		GuestCounter.catchUndelivered(first as Function1<Any?, Unit>, second, null)?.let { a_2.L(context, it) }
	}
}
