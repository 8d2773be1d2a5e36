// Stands for the Facebook SDK's com.facebook.login.LoginManager; e is its logOut.
package q8

import com.facebook.login.LoginManager

typealias E_2 = LoginManager

fun LoginManager.e() = logOut()
