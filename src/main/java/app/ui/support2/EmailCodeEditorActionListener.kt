/*
 * Submits the typed code when the keyboard's done action is pressed on the field it is attached
 * to. It first shows the activity's loading view, then passes the raw text to the view model's
 * submitCode.
 */
package app.ui.support2

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.google.android.material.textfield.TextInputEditText

/** Shows the loading view and submits the entered code when the done action is pressed */
class EmailCodeEditorActionListener(
    val activity: EmailCodeAccessActivity,
    val emailInput: TextInputEditText
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the done action. Any other action returns false and keeps its
        // default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.binding!!.loadingView.visibility = View.VISIBLE
            // The text is sent untrimmed.
            activity.viewModel().submitCode(emailInput.text.toString())
            true
        } else false
    }
}
