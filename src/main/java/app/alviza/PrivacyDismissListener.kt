/*
 * Reacts to a popup closing: kind 0 hides the activity's keyboard, and other kinds run a callback
 * of the owning popup builder.
 */
package app.alviza

import android.widget.PopupWindow
import app.main.nav.hideKeyboard
import app.ui2.PopupBuilder
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity

class PrivacyDismissListener(
    private val owner: Any,
    private val kind: Int
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        when (kind) {
            0 -> hideKeyboard(owner as PrivacyActionActivity)
            else -> (owner as PopupBuilder).apply {
                // Cancelable popups run the secondary callback and others run the tertiary one; a
                // null callback is skipped.
                if (cancelable) {
                    secondaryCallback?.invoke()
                } else {
                    tertiaryCallback?.invoke()
                }
            }
        }
    }
}
