/*
 * Routes each event from the email entry screen to the work that handles it. The instance's
 * caseIndex is fixed when it is built and decides how the untyped argument is cast: as a
 * navigation event, an error result, or a clicked View. A navigation event hides the loading view
 * and may start another activity. An error result shows either a popup or a toast followed by a
 * back press. A submit click checks the typed email, stores it on the view model and starts
 * authentication in the view model's scope.
 */
package app.ui.support2

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.errors.ErrorDialogParams
import app.login.flow.EmailAuthenticateCoroutine
import app.main.nav.hideKeyboard
import app.main.nav.isInvalidEmail
import app.navigation.ActivityNavigation
import app.navigation.NavigationEvent
import app.popup.PopupDispatchLambda
import app.transitions.makeCustomAnimation
import app.ui2.PopupBuilder
import com.app.tgtg.activities.login.email.EmailAccessActivity
import kotlinx.coroutines.launch

/** Handles UI events from the email access screen via a switch on caseIndex */
class EmailAccessActionHandler(
    val activity: EmailAccessActivity,
    val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (caseIndex) {
            // The loading view is hidden for every navigation event, including those that are not
            // ActivityNavigation and so start nothing.
            0 -> { // navigation events
                val viewEvent = value as NavigationEvent
                val binding = activity.binding
                binding!!.loadingView.visibility = View.GONE
                when (viewEvent) {
                    is ActivityNavigation -> {
                        // The forward flag only picks which pair of enter and exit animations goes
                        // with the new activity.
                        activity.startActivity(
                            viewEvent.toIntent(activity),
                            if (viewEvent.forward) makeCustomAnimation(
                                activity,
                                2130772031,
                                2130772025
                            )
                            else makeCustomAnimation(
                                activity,
                                2130772026,
                                2130772032
                            )
                        )
                        // This runs after startActivity, so the new activity is already requested
                        // before this task's activities are finished.
                        if (viewEvent.clearTask) activity.finishAffinity()
                    }
                    else -> {}
                }
            }
            1 -> { // error results
                val errorEvent = value as ErrorDialogParams
                // Only code 8 gets the popup and the analytics event, and the user stays on this
                // screen. Any other code shows its message as a short toast when messageRes is
                // set, then leaves through a back press.
                if (errorEvent.code == 8) {
                    activity.hideKeyboard()
                    PopupBuilder(activity).apply {
                        setTitle(2132017813)
                        setMessage(2132017811)
                        setPrimaryButtonText(2132017812)
                        positiveBtnAction = PopupDispatchLambda(activity, 10)
                    }.show()
                    activity.viewModel.logEvent(AnalyticsEvent.SCREEN_LOGIN_EMAIL_ATTEMPT_ERROR, null)
                } else {
                    errorEvent.messageRes?.let {
                        Toast.makeText(activity, it.toInt(), Toast.LENGTH_SHORT).show()
                    }
                    activity.onBackPressedDispatcher.onBackPressed()

                }
            }
            // Validation failures return from the run block through return@run. The error stays
            // visible, the loading view is not shown and nothing is submitted.
            2 -> { // submit email click
                val v = value as View

                activity.run {
                    val binding = binding!!
                    binding.emailInput.let { et ->

                        if (et.text != null) {
                            // An empty field is rejected before trimming. A field of only spaces
                            // passes this check but trims to "" and is rejected by the next check.
                            if (et.text!!.isEmpty()) {
                                setErrorVisible(true)
                                return@run
                            } else {
                                et.text!!.toString().trim().let { text ->
                                    if (text.isEmpty() || text.isInvalidEmail()) {
                                        setErrorVisible(true)
                                        return@run
                                    }
                                }
                            }
                        }
                        // The loading view shows until a later navigation event hides it again.
                        binding.loadingView.visibility = View.VISIBLE
                        val viewModel = viewModel
                        val email = binding.emailInput.text.toString().trim()
                        viewModel.email = email
                        // The call runs in viewModelScope, so it is cancelled when the view model
                        // is cleared, not when this activity goes away.
                        viewModel.viewModelScope.launch { EmailAuthenticateCoroutine(viewModel, email).invokeSuspend() }
                        activity.hideKeyboard()
                    }
                }
            }
            else -> { // back click
                val v = value as View

                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
        // Unit is returned only to satisfy the Function1<Any?, Any> signature.
        return Unit
    }
}
