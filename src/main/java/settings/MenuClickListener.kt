/*
 * Handles a settings row tap by the kind fixed at construction: kinds 0 to 4 start a screen or the
 * notification settings, and any other kind shows a log-out confirmation. Confirming runs the view
 * model's logout, whose callback opens login on a fresh task and finishes settings.
 */
package settings

import android.content.Intent
import android.view.View
import app.di.Navigator
import app.ui2.PopupBuilder
import app.util.CoroutineLauncher
import com.app.tgtg.R
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity

/**
 * The settings menu's rows, by kind: 0 profile, 1 payment cards, 2 vouchers, 3 notification
 * settings, 4 unlocked stores, 5 log out (after a confirmation).
 */
class MenuClickListener(private val activity: SettingsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind not matched below, not only 5, falls through to the log-out confirmation.
        when (kind) {
            0 -> open(AccountDetailsActivity::class.java)
            1 -> open(PaymentOptionsActivity::class.java)
            2 -> open(VoucherActivity::class.java)
            3 -> Navigator.openNotificationSettings(activity)
            4 -> open(HiddenStoresActivity::class.java)
            else -> PopupBuilder(activity).apply {
                setTitle(R.string.log_out)
                setPrimaryButtonText(R.string.log_out)
                setSecondaryButtonText(R.string.cancel)
                // Inside apply, this is the PopupBuilder, so the qualified receiver is needed to
                // reach the listener's activity and its view model.
                positiveBtnAction = { this@MenuClickListener.activity.viewModel.logout { toLogin() } }
            }.show()
        }
    }

    private fun open(target: Class<*>) {
        // Settings is not finished here, so back from the opened screen returns to it.
        activity.startActivity(Intent(activity, target), CoroutineLauncher.activityOptions(activity))
    }

    private fun toLogin() {
        val intent = Intent(activity, LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back from login cannot
        // return to settings.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The extra marks this login start as coming from a logout.
        intent.putExtra("fromLogout", true)
        activity.startActivity(intent)
        activity.finish()
    }
}
