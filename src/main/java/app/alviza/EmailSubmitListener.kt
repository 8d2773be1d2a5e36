/*
 * Handles the verify tap in the e-mail popup. The typed text is saved as the view model's entered
 * e-mail and passed through the matcher, and the result decides between showing an error and
 * submitting the request.
 */
package app.alviza

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import v1.Callback

internal class EmailSubmitListener(
    private val activity: PrivacyActionActivity,
    private val emailField: EditText,
    private val emailMatcher: androidx.arch.core.util.Function<Any?, Any?>,
    private val messageView: TextView,
    private val popupWindow: PopupWindow
) : Callback {
    override fun onClick(view: Any) {
        val host: PrivacyActionActivity = activity
        val matcher: androidx.arch.core.util.Function<Any?, Any?> = emailMatcher
        val pw: PopupWindow = popupWindow
        // Saved before matching, so the view model already holds the checked value when
        // submitRequest runs.
        host.viewModel.enteredEmail = emailField.text.toString()
        // -1 means the e-mail is valid, anything else is an error message resource
        val errRes: Int? = matcher.apply(host.viewModel.enteredEmail) as Int?
        val errorText: TextView = messageView
        if (errRes == null || errRes != -1) {
            errorText.setText(errRes!!)
            errorText.visibility = VISIBLE
        } else {
            errorText.visibility = INVISIBLE
            host.submitRequest()
            // Dismissing fires the popup's dismiss listener, which hides the keyboard.
            pw.dismiss()
        }
    }
}
