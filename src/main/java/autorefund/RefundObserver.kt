package autorefund

import android.widget.Toast
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity

/**
 * The refund screen's observers by kind: 0 the loading flag (the overlay shows or hides), 1 the
 * server's answer (the screen closes with result 1002, as back does), 2 a failure (a toast; the
 * user may choose again).
 */
class RefundObserver(private val activity: AutoRefundActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) activity.loadingDialog.value.show() else activity.loadingDialog.value.dismiss()
            1 -> {
                activity.loadingDialog.value.dismiss()
                activity.setResult(1002)
                activity.finish()
            }
            else -> {
                activity.loadingDialog.value.dismiss()
                Toast.makeText(activity, R.string.error_msg_generic, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
