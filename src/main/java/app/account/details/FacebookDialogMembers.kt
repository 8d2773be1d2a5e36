// The Facebook SDK members the merged dialog listener (DialogButtonClickListener) calls by their shrunk names:
// DeviceAuthDialog's initializeContentView (p, protected), currentRequestState (l) and setCurrentRequestState (w)
// (both private, reached by reflection), and LoginManager's logOut (e).
package app.account.details

import android.view.View
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.LoginManager

fun DeviceAuthDialog.p(isSmartLogin: Boolean): View =
    DeviceAuthDialog::class.java.getDeclaredMethod("initializeContentView", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, isSmartLogin) as View

val DeviceAuthDialog.l: Any?
    get() = DeviceAuthDialog::class.java.getDeclaredField("currentRequestState").apply { isAccessible = true }.get(this)

fun DeviceAuthDialog.w(state: Any) {
    DeviceAuthDialog::class.java.getDeclaredMethod("setCurrentRequestState", state.javaClass)
        .apply { isAccessible = true }.invoke(this, state)
}

fun LoginManager.e() = logOut()
