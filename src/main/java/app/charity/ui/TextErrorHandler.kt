/*
 * Kind 0 returns a DisposeAction over the shared reference. Other kinds read the referenced
 * element as a TextView, hide it and return Unit.
 */
package app.charity.ui

import android.view.View
import android.widget.TextView
import app.effects.DisposeAction
import kotlin.jvm.internal.Ref

class TextErrorHandler(
    private val kind: Int,
    private val errorRef: Ref.ObjectRef<Any?>,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            // Dispose handler for the job held by the reference
            0 -> DisposeAction(errorRef, 9)

            else -> {
                val tvError = errorRef.element as TextView
                // INVISIBLE hides the error text but keeps its layout space, so the views around
                // it do not shift.
                tvError.visibility = View.INVISIBLE
                Unit
            }
        }
    }
}
