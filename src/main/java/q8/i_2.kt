// Stands for the Facebook SDK's com.facebook.login.DeviceAuthDialog: p is its initializeContentView (protected),
// l its currentRequestState and w its setCurrentRequestState (both private, reached by reflection).
package q8

import android.view.View
import com.facebook.login.DeviceAuthDialog

typealias i_2 = DeviceAuthDialog

fun DeviceAuthDialog.p(isSmartLogin: Boolean): View =
    DeviceAuthDialog::class.java.getDeclaredMethod("initializeContentView", Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(this, isSmartLogin) as View

val DeviceAuthDialog.l: Any?
    get() = DeviceAuthDialog::class.java.getDeclaredField("currentRequestState").apply { isAccessible = true }.get(this)

fun DeviceAuthDialog.w(state: Any) {
    DeviceAuthDialog::class.java.getDeclaredMethod("setCurrentRequestState", state.javaClass)
        .apply { isAccessible = true }.invoke(this, state)
}
