/*
 * Reacts only after the text has changed; the before and during callbacks do nothing. In mode 0
 * the target is an EmailCodeAccessActivity, and the watcher hides its error and message views and
 * resets the code input to the white rounded background. Any other mode treats the target as a
 * TextInputLayout and calls methods on it.
 */
package app.ui.support2

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.google.android.material.textfield.TextInputLayout

class InputWatcher(val target: KeyEvent.Callback, val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        when (mode) {
            0 -> {
                // A null editable in mode 0 changes nothing.
                if (editable != null) {
                    val activity = target as EmailCodeAccessActivity
                    activity.binding!!.error.visibility = View.GONE
                    activity.binding!!.message.visibility = View.GONE
                    activity.binding!!.codeInput.background =
                        activity.getDrawable(
                            app.R.drawable.wi_bg_white_rounded
                        )
                    return
                }
            }
            else -> {
                // Any mode other than 0 casts the target to TextInputLayout, so passing another
                // kind of target throws ClassCastException.
                val layout = target as TextInputLayout
                layout.u(!layout.W0, false)
                if (layout.l) {
                    layout.n(editable)
                }
                if (layout.t) {
                    layout.v(editable)
                }
            }
        }
    }
}
