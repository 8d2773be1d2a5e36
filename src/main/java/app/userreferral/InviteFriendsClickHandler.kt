/*
 * One listener class serves both views. Its behaviour is fixed by the mode passed at construction.
 * The terms URL is read from the app settings of the activity's view model repository at click
 * time, so a tap always uses the settings current at that moment.
 */
package app.userreferral

import android.view.View
import android.widget.Toast
import app.main.nav.isNetworkConnected
import com.app.tgtg.R
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import app.di.Navigator.openWebViewDefault as openWebView

// mode 0 handles the back button, any other mode opens the referral terms
class InviteFriendsClickHandler(val activity: InviteFriendsActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // Without a connection the terms page is not opened, and a short toast is shown
                // instead.
                if (isNetworkConnected(activity)) {
                    openWebView(
                        activity,
                        "termsAndConditionsUserReferral",
                        activity.viewModel.userRepository.getAppSettings().userReferralTermsUrl,
                        R.string.user_referral_term_and_conditions,
                        true
                    )
                } else {
                    Toast.makeText(activity, activity.getString(2132017931), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
