package login

/** Stands for the Facebook SDK's device login dialog (com.facebook.login.DeviceAuthDialog). */
typealias LoginDialogFragment = com.facebook.login.DeviceAuthDialog
