package login

import com.facebook.login.DeviceAuthDialog

/** Stands for the Facebook SDK's device login dialog (com.facebook.login.DeviceAuthDialog). */
typealias LoginDialogFragment = DeviceAuthDialog

/** The dialog's cancel button: DeviceAuthDialog.onCancel, which is protected there. */
fun DeviceAuthDialog.onCancelClicked() {
    DeviceAuthDialog::class.java.getDeclaredMethod("onCancel").apply { isAccessible = true }.invoke(this)
}
