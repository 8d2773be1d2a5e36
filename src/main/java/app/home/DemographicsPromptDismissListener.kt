/*
 * Runs when the demographics prompt closes and acts on two boolean refs handed in by the code that
 * built the dialog.
 */
package app.home

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import com.app.tgtg.activities.main.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class DemographicsPromptDismissListener(
    private val isRefusedRef: Ref.BooleanRef,
    private val activity: MainActivity,
    private val buttonClickedRef: Ref.BooleanRef,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        // A refusal clears the current user's demographicScreens, then saves through
        // updateDemographicsCoroutine in the view model's scope.
        if (isRefusedRef.element) {
            val viewModel = activity.viewModel
            viewModel.userRepository.currentUser().demographicScreens = emptyList()
            viewModel.viewModelScope.launch {
                viewModel.updateDemographicsCoroutine()
            }
        }
        // Any close without the button click, a refusal included, is logged as a 'dismiss' action.
        if (!buttonClickedRef.element) {
            activity.viewModel.trackEvent(AnalyticsEvent.TEMP_ACTION_COMPLETE_PROFILE,
                mapOf(AnalyticsParam.ACTION to "dismiss"))
        }
    }

}
