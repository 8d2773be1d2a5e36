/*
 * Runs the optional close callback on click. With caseIndex 0 a null callback throws
 * NullPointerException, while every other caseIndex skips a null callback.
 */
package app.order.ui2

import android.view.View

class CloseClickListener(
    private val caseIndex: Int,
    private val close: (() -> Unit)?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                close!!.invoke()
            }

            1 -> {
                close?.invoke()
            }

            2 -> {
                close?.invoke()
            }

            else -> {
                close?.invoke()
            }
        }
    }
}
