package app.ui2

import com.app.tgtg.R

/** The landing screen's sign-in choices, in the order of the authProvider attribute's values. */
enum class AuthProvider(val iconRes: Int, val label: Int, val textAppearance: Int, val backgroundRes: Int) {
    FACEBOOK(R.drawable.ic_auth_facebook, R.string.auth_continue_facebook, R.style.Body1Bold, R.drawable.bg_auth_facebook),
    GOOGLE(R.drawable.ic_auth_google, R.string.auth_continue_google, R.style.Body1Bold, R.drawable.bg_auth_google),
    EMAIL(R.drawable.ic_auth_email, R.string.auth_continue_email, R.style.Body1Bold, R.drawable.bg_auth_email),
}
