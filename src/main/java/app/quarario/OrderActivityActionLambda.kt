/*
 * Wraps one of several SurpriseBagOrderActivity actions as a no-argument callback, chosen by the
 * integer router. Router 0 returns an image loader built for the activity. Routers 1 to 6 act and
 * return Unit, and 2 and 3 launch coroutine blocks in the view model's scope. Any other value
 * finishes the activity.
 */
package app.quarario

import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.image.createImageLoader
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import kotlinx.coroutines.launch

// router selects which activity action runs
class OrderActivityActionLambda(
    private val activity: SurpriseBagOrderActivity,
    private val router: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (this.router) {
            0 -> {
                return createImageLoader(activity)
            }
            // Routers 1 and 6 do the same thing.
            1 -> {
                activity.openSupport()
                return Unit
            }
            2 -> {
                val viewModel = activity.viewModel
                // The launched block runs in viewModelScope, so it is tied to the view model's
                // lifetime, not to this call.
                viewModel.viewModelScope.launch(block = ActivityNavigator(viewModel))
                return Unit
            }
            3 -> {
                val viewModel = activity.viewModel
                viewModel.viewModelScope.launch(block = EnumMappings(viewModel))
                return Unit
            }
            4 -> {
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            5 -> {
                val viewModel = activity.viewModel
                viewModel.trackEvent(AnalyticsEvent.TEMP_BUTTON_ASK_A_FRIEND, null)
                return Unit
            }
            6 -> {
                activity.openSupport()
                return Unit
            }
            else -> {
                // Negative values and values above 6 all end here.
                activity.finish()
                return Unit
            }
        }
    }
}
