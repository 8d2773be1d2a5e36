/*
 * Waits 200 ms, then shows the popup as a drop-down anchored to the animated dynamic pricing
 * image, with zero offsets and gravity 80.
 */
package app.callbacks

import android.widget.PopupWindow
import com.app.tgtg.activities.itemview.ItemViewActivity
import kotlinx.coroutines.delay

class PopupDelayCoroutine(
    private val activity: ItemViewActivity,
    private val popupWindow: PopupWindow,
) {
    suspend fun run() {
        delay(200L)
        val ivDynamicPricingAnimated = activity.binding.dynamicPricingView.ivDynamicPricingAnimated
        popupWindow.showAsDropDown(ivDynamicPricingAnimated, 0, 0, 80)
    }
}
