package app.callbacks

import android.os.Handler
import android.os.Looper
import app.payment.PaymentRouter
import com.app.tgtg.activities.itemview.ItemViewActivity

class ButtonReenableCallback(private val activity: ItemViewActivity, private val kind: Int) : PaymentRouter, (Any?) -> Unit {
    /** As the observer of the item-ready flag; the view model is the one the flag belongs to. */
    constructor(kind: Int, activity: ItemViewActivity, viewModel: ItemViewModel) : this(activity, kind)

    /**
     * Kinds 0 to 3 re-enable the pay button. Any other kind posts ItemViewUpdateRunnable to the
     * main thread after 500 ms.
     */
    override fun onPaymentEnded() {
        when (kind) {
            0, 1, 2, 3 -> {
                activity.binding.buttonPay.isEnabled = true
                // The page loads its bag again, so the next checkout starts from the bags left now.
                activity.viewModel.refresh()
            }
            else -> {
                Handler(Looper.getMainLooper()).postDelayed(ItemViewUpdateRunnable(activity, 1), 500L)
            }
        }
    }

    /** The item is ready: the button is enabled again as after a payment. */
    override fun invoke(ready: Any?) {
        if (ready == true) onPaymentEnded()
    }
}
