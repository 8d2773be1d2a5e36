/*
 * Builds and shows a new popup on each showStatus call, choosing title and message by status. The
 * OK button reads positiveBtnAction only when tapped, so it can be set after showing; if it is
 * null, nothing runs.
 */
package t6

import android.app.Activity
import app.ui2.PopupBuilder
import com.app.tgtg.R

/** Tells the user which state their order ended in; its button runs [positiveBtnAction]. */
class OrderStatusDialog(private val activity: Activity) {
    var positiveBtnAction: Runnable? = null

    fun showStatus(status: OrderStatus) {
        PopupBuilder(activity).apply {
            when (status) {
                OrderStatus.CANCELLED -> {
                    setTitle(R.string.order_status_cancelled_title)
                    setMessage(R.string.order_status_cancelled_message)
                }
            }
            setPrimaryButtonText(R.string.ok)
            primaryCallback = { this@OrderStatusDialog.positiveBtnAction?.run() }
        }.show()
    }
}
