// Stands for the Facebook SDK's com.facebook.login.DeviceAuthDialog (its members p, l and w are bridged in
// app/account/details/FacebookDialogMembers.kt, where their one caller reads them).
package q8

import com.facebook.login.DeviceAuthDialog

typealias i_2 = DeviceAuthDialog
