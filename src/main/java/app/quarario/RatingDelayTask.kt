/*
 * Opens the rating screen for the current surprise bag order after a short pause and passes along
 * the chosen rating and an ORDER source.
 */
package app.quarario

import android.content.Intent
import app.flow.RatingSource
import app.util.CoroutineLauncher
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.rating.RatingActivity
import kotlinx.coroutines.delay

class RatingDelayTask(
    private val activity: SurpriseBagOrderActivity,
    private val rating: Int,
) {
    suspend fun run() {
        // Suspends for 350 ms. If the coroutine is cancelled during this wait, nothing below runs.
        delay(350)
        @Suppress("DEPRECATION")
        activity.viewModel.orderStore.order.value?.also {
            // Reached only when an order is loaded. With a null order the task ends without
            // clearing notifications or opening anything.
            activity.localNotificationManager.clear()
            // Request code 128 identifies the rating result when it returns to this activity.
            activity.startActivityForResult(
                Intent(
                    activity,
                    RatingActivity::class.java
                ).apply {
                    putExtra("order", it)
                    putExtra("rating", rating)
                    putExtra("source", RatingSource.ORDER)
                }, 128,
                CoroutineLauncher.makeAnimationOptions(
                    activity,
                    R.anim.activity_fake_anim,
                    R.anim.slide_down
                )
            )
        }
    }
}
