package app.auth

import android.app.Activity
import app.login.flow.LoginCallback
import com.app.tgtg.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/** Google sign-in for the login screens: the client whose intent asks for an id token, and who gets the answer. */
class GoogleSignInHelper(activity: Activity) {
    var listener: LoginCallback? = null
    val callback: LoginCallback? get() = listener

    val client: GoogleSignInClient = GoogleSignIn.getClient(
        activity,
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.google_server_client_id))
            .requestEmail()
            .build()
    )
}
