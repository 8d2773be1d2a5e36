package autorefund

import android.view.View
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.model.remote.support.RefundType

/** The refund choice buttons: kind 0 takes a voucher, kind 1 the original payment back. */
class RefundClickListener(private val activity: AutoRefundActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startRefund(if (kind == 0) RefundType.VOUCHER else RefundType.ORIGINAL_PAYMENT)
    }
}
