package listeners

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.dialogs.ConfirmDialog
import com.app.tgtg.activities.main.MainActivity
import kotlin.jvm.internal.Ref

/**
 * The complete-profile sheet's "later" button (kind 1): closes the sheet as a refusal. The button
 * flag is set first, so the dismiss listener does not count a plain dismiss as well.
 */
class ProfileDialogListener(
    private val kind: Int,
    private val buttonClickedRef: Ref.BooleanRef,
    private val dialog: ConfirmDialog,
    private val activity: MainActivity,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        buttonClickedRef.element = true
        dialog.dismiss()
        activity.viewModel.trackEvent(AnalyticsEvent.TEMP_ACTION_COMPLETE_PROFILE, mapOf(AnalyticsParam.ACTION to "later"))
    }
}
