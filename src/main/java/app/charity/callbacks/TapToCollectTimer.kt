/*
 * Counts down with one-second ticks that do nothing. On finish it enables the tap-to-collect
 * button and sets its click action. If the collection time has not changed and the details are
 * collapsed, it also starts their fade and two delayed steps.
 */
package app.charity.callbacks

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import app.charity.orderview.ExpandFadeRunnable
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.model.remote.order.Order
import app.util.CollectionUtils as TapToCollectButtonUtil

internal class TapToCollectTimer(
    millis: Long,
    private val activity: CharityOrderActivity,
    private val order: Order
) : CountDownTimer(millis, 1_000) {
    companion object {
        const val DEFAULT_KIND: Int = 0
    }

    override fun onFinish() {
        activity.hasPendingAction = true
        val tapToCollectBtn = activity.binding.headerBinding.tapToCollectBtn
        tapToCollectBtn.isEnabled = true
        TapToCollectButtonUtil.setOnClick(tapToCollectBtn, OrderActivityAction(activity, 8))

        if (!order.hasCollectionTimeChanged) {
            val detailsView = activity.getDialogContainer()
            val detailsBinding = detailsView.binding
            // fade the details out, then run the two follow-up steps one after another
            if (detailsBinding.expandedContent.visibility != View.VISIBLE) {
                detailsBinding.collapsedContent.animate().alpha(0.0f).setDuration(300L)
                // Both delays count from now. With 300 ms steps, step 0 runs at 600 ms, which is
                // 300 ms after the 300 ms fade ends, and step 1 runs at 900 ms.
                Handler(Looper.getMainLooper()).postDelayed(ExpandFadeRunnable(detailsView, 0), 2 * 300L)
                Handler(Looper.getMainLooper()).postDelayed(ExpandFadeRunnable(detailsView, 1), 3 * 300L)
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }
}
