/*
 * Serves as a one-argument callback for the account details screen, with the constructor's i
 * choosing how the argument is read. Index 0 takes a Boolean confirmation and, when true, opens
 * the privacy action screen to delete the account; any other index takes a UiEvent and goes back
 * when its content is true.
 */
package app.account

import android.app.ActivityOptions
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import app.event.UiEvent
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity

class AccountDetailsCallback(
    val activity: AccountDetailsActivity,
    val i: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (i) {
            0 -> {

                // A null or non-Boolean argument makes this cast throw.
                val confirmed = p1 as Boolean
                if(confirmed) {
                    val intent = Intent(activity, PrivacyActionActivity::class.java)
                    intent.putExtra("ACTION", "DELETE_ACCOUNT")
                    val compat = ActivityOptionsCompat.makeCustomAnimation(activity, 2130772026, 2130772032)
                    activity.activityResultLauncher.launch(intent, compat)

                    activity.accountDetailsViewModel.loadingState.i(false)
                }
            }

            else -> {

                val event = p1 as UiEvent<Boolean>
                val result = event.content()
                // A false or null content leaves the screen open.
                if (result == true) {
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

}
