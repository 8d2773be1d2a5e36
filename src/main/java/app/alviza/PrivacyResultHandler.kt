/*
 * Handles the outcomes of privacy actions by kind. Kind 0 closes the screen with result 1338, and
 * 1 shows the error. Kind 2 leaves for the login screen after deletion, and any other kind undoes
 * the deleting state before showing the error.
 */
package app.alviza

import android.content.Intent
import app.main.nav.showErrorToast
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.privacyaction.PrivacyActionActivity
import android.widget.Button
import oa.i_2

internal class PrivacyResultHandler(
    private val activity: PrivacyActionActivity,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(obj: Any) {
        when (kind) {
            0 -> {
                // The argument is ignored here and in kind 2; kind 1 and the last branch cast it
                // to Throwable.
                activity.setResult(1338)
                activity.finish()
            }
            1 -> showErrorToast(activity, obj as Throwable)
            2 -> {
                // back to login with a fresh task after the account was deleted
                val logoutIntent = Intent(activity, LoginActivity::class.java).apply {
                    flags = 268468224
                    addFlags(67108864)
                    putExtra("unauthorized", false)
                    putExtra("deleted", true)
                    putExtra("fromLogout", true)
                }
                // The result of i_2.m is passed as the start options, and finish follows so this
                // screen does not stay behind the login screen.
                activity.startActivity(
                    logoutIntent,
                    i_2.m(activity, 2130772020, 2130772021)
                )
                activity.finish()
            }
            else -> {
                // Undoes PrivacyDeleteAction kind 0: the deleting flag is cleared and both buttons
                // work again before the error toast.
                activity.isDeleting = false
                activity.apply {
                    (binding.primaryButton as Button).isEnabled = true
                    (binding.secondaryButton as Button).isEnabled = true
                }
                showErrorToast(activity, obj as Throwable)
            }
        }
    }

}
