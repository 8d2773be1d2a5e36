/*
 * Registers a new CallbackManager on the button once, in init, together with the email and
 * public_profile permissions. Facebook's outcomes go to listener: a success passes the access
 * token string tagged FACEBOOK_USER, and a cancel or error calls onCancel or onError, with the
 * exception itself dropped.
 */
package app.auth

import android.content.Context
import app.login.flow.LoginCallback
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton

/** Facebook sign-in through the terms sheet's LoginButton; the activity hands results to [callbackManager]. */
class FacebookLoginHelper(context: Context, button: LoginButton) {
    /**
     * Read only when a result arrives, so it can be set after construction; any result that
     * arrives while it is null is lost.
     */
    var listener: LoginCallback? = null
    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        button.setPermissions("email", "public_profile")
        button.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                listener?.onToken(LoginType.FACEBOOK_USER, result.accessToken.token)
            }

            override fun onCancel() {
                listener?.onCancel()
            }

            override fun onError(error: FacebookException) {
                listener?.onError()
            }
        })
    }
}
