/*
 * Handles the login terms fragment's callbacks: the index given to the constructor picks a branch,
 * and the untyped value is cast to whatever that branch expects. TermsFragment creates one
 * instance per wiring point. Index 0 is for errors, 1 for terms-status events, 2 for country-field
 * clicks, 3 for the consent checkbox and 4 for the continue button. The continue branch disables
 * the button and shows loading before it starts Facebook or Google sign-in, and error-params code
 * 4 undoes that. Other reported failures show a toast and dismiss the fragment.
 */
package login.terms

import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import app.auth.FacebookLoginHelper
import app.auth.GoogleSignInHelper
import app.login.flow.LoginCallback
import app.errors.ErrorDialogParams
import app.auth.LoginType
import app.main.nav.isNetworkConnected
import app.main.nav.showErrorToast
import app.ui.view.setVisible

/**
 * The index is fixed when the object is built, so each instance always runs the same branch; any
 * index outside 0 to 3 runs the continue logic.
 */
class LoginTermsHandler(
    val fragment: TermsFragment,
    val index: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val throwable = value as Throwable
                val context = fragment.requireContext()
                context.showErrorToast(throwable)
                // Errors that arrive through this path end the terms step: the fragment is
                // dismissed right after the toast.
                fragment.dismiss()
            }

            1 -> {
                val resId = value as ErrorDialogParams
                val resourceId = resId.messageRes
                // This is the fallback message for codes 2 and 6 when the params carry no
                // messageRes; the else branch uses a different fallback.
                val messageRes = 2132017926
                when (resId.code) {
                    2 -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getText(resourceId ?: messageRes),
                            0
                        ).show()
                        fragment.dismiss()
                    }

                    4 -> {
                        // Code 4 keeps the fragment open and reverses what the continue branch set
                        // up: loading is hidden and the button works again.
                        fragment.binding!!.loading.setVisible(false)
                        fragment.binding!!.btnContinue.isEnabled = true
                    }

                    6 -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getText(resourceId ?: messageRes),
                            0
                        ).show()
                        fragment.dismiss()
                    }

                    else -> {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getText(resourceId ?: 2132017930),
                            0
                        ).show()
                        fragment.dismiss()
                    }
                }
            }

            2 -> {
                val view = value as View
                val window = fragment.adapter
                // The popup is only built once country data has arrived, so a click before that
                // does nothing.
                window?.showAtLocation(view, 17, 0, 0)
            }

            3 -> {
                val isValid = value as Boolean
                // The checkbox state directly decides whether the continue button is enabled.
                fragment.binding!!.btnContinue.isEnabled = isValid
            }

            else -> {
                val context = fragment.requireContext()
                if (context.isNetworkConnected) {
                    // The button stays disabled with loading visible until an error with code 4
                    // re-enables it, so it cannot be tapped again while sign-in is running.
                    fragment.binding!!.btnContinue.isEnabled = false
                    fragment.binding!!.loading.isVisible = true
                    val viewModel = fragment.viewModel
                    when (viewModel.loginType) {
                        LoginType.FACEBOOK -> {
                            val facebookContext = fragment.requireContext()
                            val btnFacebookLogin = fragment.binding!!.btnFacebookLogin
                            val facebookHelper = FacebookLoginHelper(facebookContext, btnFacebookLogin)
                            // The helper is stored on the shared view model and reports through
                            // LoginCallback. The programmatic click starts the Facebook button's
                            // own flow, and the return skips the Google path.
                            viewModel.facebookHelper = facebookHelper
                            facebookHelper.listener = LoginCallback(viewModel)
                            btnFacebookLogin.performClick()
                            return
                        }

                        else -> Unit
                    }

                    // Every other login type goes through Google sign-in
                    val activity = fragment.requireActivity()
                    val helper = GoogleSignInHelper(activity)
                    viewModel.googleHelper = helper
                    helper.listener = LoginCallback(viewModel)
                    val intent = helper.client.signInIntent
                    // The activity receives 4321 back as the request code in its result callback,
                    // so the handler there must match this value.
                    activity.startActivityForResult(intent, 4321)
                } else {
                    // With no connection, only a toast is shown; the button and the loading view
                    // stay as they were.
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.resources.getText(2132017931),
                        0
                    ).show()
                }
            }
        }
    }
}
