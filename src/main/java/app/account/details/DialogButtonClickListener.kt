package app.account.details

import android.content.DialogInterface
import com.app.tgtg.customview.MenuItemView
import m8.a_2
import com.facebook.login.LoginManager
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.LoginButton

/**
 * target's type depends on caseIndex: fragment for 0, DeviceAuthDialog for 1, LoginManager otherwise; a mismatch throws
 * ClassCastException.
 */
class DialogButtonClickListener(
    private val target: Any,
    private val caseIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(caseIndex) {
            0 -> {
                val which = which
                val fragment = target as AccountDetailsFragment
                // Only the neutral button clears the birth date
                if (which == DialogInterface.BUTTON_NEUTRAL) {

                    (fragment.binding!!.birthdayItem as MenuItemView).setSubTitle("")


                    // An empty string is stored as the birth date, matching the cleared subtitle.
                    fragment.updateBirthDate("", true)
                }
            }
            1 -> {
                val loginDialogFragment = target as DeviceAuthDialog
                val dialogView = loginDialogFragment.p(false)


                val currentDialog = loginDialogFragment.dialog
                // With no dialog the content is not replaced, but w still runs when l is set.
                currentDialog?.setContentView(dialogView)


                loginDialogFragment.l?.let { result ->
                    loginDialogFragment.w(result)
                }
            }
            else -> {
                val loginManager = target as LoginManager
                // e runs only when a_2.b returns false for LoginButton; anything it throws goes to a_2.a
                // instead of propagating.
                if (!a_2.b(LoginButton::class.java)) {
                    try {
                        loginManager.e()
                    } catch (th: Throwable) {
                        a_2.a(LoginButton::class.java, th)
                    }
                }
            }
        }
    }
}
