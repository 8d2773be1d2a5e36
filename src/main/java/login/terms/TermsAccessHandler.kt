/*
 * Handles TermsAccessActivity's callbacks: the constructor's index picks a branch, and the untyped
 * value is cast to that branch's type. The branches enable signup, launch activity navigation,
 * build the country popup from a loaded list, handle error code 2, show the popup, and submit
 * terms acceptance. Any other index acts as a back press. Branch 2 stores the popup in
 * activity.termsCache and branch 4 reads it, so asking to show the popup before the list arrives
 * does nothing.
 */
package login.terms

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.errors.ErrorDialogParams
import app.main.nav.findCountry
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import app.ui2.CountrySpinnerPopup
import app.util.customAnimationOptions
import com.app.tgtg.activities.login.terms.TermsAccessActivity
import com.app.tgtg.model.remote.Country
import kotlinx.coroutines.launch

class TermsAccessHandler(
    val activity: TermsAccessActivity,
    val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val result = value as Boolean
                val binding = activity.binding!!
                binding.btnSignup.isEnabled = result
            }

            1 -> {
                val navigationEvent = value as NavigationEvent
                if (navigationEvent is ActivityNavigation) {
                    activity.startActivity(
                        navigationEvent.createIntent(activity),
                        customAnimationOptions(activity, 2130772026, 2130772032)
                    )
                    // This runs after startActivity, so the new screen is launched before this
                    // activity and those below it with the same affinity are finished.
                    if (navigationEvent.finishAffinity) {
                        activity.finishAffinity()
                    }
                }
            }

            2 -> {
                val result = value as ArrayList<Country>
                val binding = activity.binding!!
                binding.loadingView.isVisible = false
                // An empty list leaves nothing to choose, so the user gets a toast and the screen
                // is left through the back dispatcher.
                if (result.isEmpty()) {
                    Toast.makeText(activity, 2132017926, 0).show()
                    activity.onBackPressedDispatcher.onBackPressed()
                } else {
                    activity.termsCache = CountrySpinnerPopup(activity, result) { country: Country? ->
                        activity.viewModel.country = country
                        activity.showCountry(country)
                    }
                    // Later picks go through the popup callback; the first country is chosen from
                    // the list by findCountry and shown straight away.
                    activity.viewModel.country = activity.findCountry(result)
                    activity.showCountry(activity.viewModel.country)
                }
            }

            3 -> {
                val errorParams = value as ErrorDialogParams
                // Only code 2 is acted on here. A null messageRes skips the toast, but the screen
                // is still left.
                if (errorParams.code == 2) {
                    val messageRes = errorParams.messageRes
                    if (messageRes != null) {
                        Toast.makeText(activity, messageRes.toInt(), 0).show()
                    }
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }

            4 -> {
                val focusableViews = value as View
                val window = activity.termsCache
                window?.showAtLocation(focusableViews, 17, 0, 0)
            }

            5 -> {
                val analytics = activity.viewModel
                // Terms are only submitted once both a country and the terms are known
                if (analytics.country != null && analytics.termsVersion != null) {
                    // acceptTerms is a suspending call, so it is launched in the view model's
                    // scope rather than in this callback.
                    analytics.viewModelScope.launch {
                        analytics.acceptTerms()
                    }
                }
            }

            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
