/*
 * Chooses one of three screen actions by kind and returns the action's result typed as Any, so
 * only kind 0 yields a usable object (the popup); the help-center and back branches return what
 * startActivity and onBackPressed return.
 */
package almeza

import android.content.Intent
import com.app.tgtg.R
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import helpcenter.HelpCategory
import helpcenter.HelpCenterParams
import app.ui2.LoadingPopup
import transitions.ActivityTransitions.customAnimation as makeCustomAnimation

/** Callback for the activity. kind 0=creates the loading popup, 1=opens the help center for the order, else navigates back. */
internal class AlmeZaCallback(
    private val activity: AlmeZaActivity,
    private val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> LoadingPopup(activity)
        1 -> {
            val category = HelpCategory.ORDER
            // A single help item for orders, taken from the activity's help-desk constant, is the
            // only topic passed.
            val items = arrayListOf(activity.helpDeskConstant.orderHelpItem())
            val intent = Intent(activity, HelpCenterActivity::class.java).apply {
                // The extra carries the view model's current order, which stays null until a
                // loadOrder call succeeds.
                putExtra("helpcenter", HelpCenterParams(R.string.order_page_steg3_header, category, items, activity.getViewModel().orderState.value))
            }
            activity.startActivity(intent, makeCustomAnimation(activity, R.anim.slide_in_up, R.anim.slide_out_up))
        }
        else -> activity.onBackPressedDispatcher.onBackPressed()
    }
}
