// Stands for the Facebook SDK's com.facebook.login.LoginManager (its member e, logOut, is bridged in
// app/account/details/FacebookDialogMembers.kt, where its one caller reads it).
package q8

import com.facebook.login.LoginManager

typealias E_2 = LoginManager
