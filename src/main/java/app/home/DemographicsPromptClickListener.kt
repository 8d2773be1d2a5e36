/*
 * Handles the confirm button of the demographics prompt. It marks the prompt as accepted in two
 * boolean refs, closes the dialog, logs a 'complete_now' profile action and opens
 * DemographicsActivity with transition options.
 */
package app.home

import android.content.Intent
import android.view.View
import app.dialogs.ConfirmDialog
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.util.CoroutineLauncher.transitionOptions as activityTransitionOptions
import com.app.tgtg.activities.demographics.DemographicsActivity
import com.app.tgtg.activities.main.MainActivity
import kotlin.jvm.internal.Ref

class DemographicsPromptClickListener(
    private val isRefusedRef: Ref.BooleanRef,
    private val buttonClickedRef: Ref.BooleanRef,
    private val dialog: ConfirmDialog,
    private val activity: MainActivity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // DemographicsPromptDismissListener reads flags like these on close. Setting them before
        // dismiss() keeps that close from being treated as a refusal or logged as 'dismiss'.
        isRefusedRef.element = false
        buttonClickedRef.element = true
        dialog.dismiss()
        activity.viewModel.trackEvent(AnalyticsEvent.TEMP_ACTION_COMPLETE_PROFILE,
            mapOf(AnalyticsParam.ACTION to "complete_now"))
        activity.startActivity(Intent(activity, DemographicsActivity::class.java), activityTransitionOptions(activity,
            2130772024, 2130772036))
    }

}
