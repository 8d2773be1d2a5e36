// Stands for the Facebook SDK's login button click listener (com.facebook.login.widget.LoginButton.LoginClickListener,
// protected, so named here by its LoginButton), the class its log-out confirmation is crash-shielded under.
package r8

import com.facebook.login.widget.LoginButton

typealias b_2 = LoginButton
