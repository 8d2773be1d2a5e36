package settingsui

import android.view.View
import app.main.nav.BadgeDestinationType
import app.main.nav.DiscoverAction
import app.main.nav.MainActivityNavigator
import com.app.tgtg.activities.tabmepage.settings.claimedvouchers.VoucherClaimedActivity

/** The claimed-voucher screen's buttons: mode 0 goes on to discover to use the voucher, mode 1 closes the screen. */
class VoucherActionListener(private val activity: VoucherClaimedActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> MainActivityNavigator(activity, BadgeDestinationType.DEFAULT, DiscoverAction.FORCE_SHOW_DISCOVER).start()
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
