package app.auth

import com.app.tgtg.model.remote.user.response.LoginResponse

/** How polling for a sign-in ended: signed in, still waiting for the user (HTTP 202), or failed. */
sealed class LoginResult {
    data class Success(val response: LoginResponse) : LoginResult()
    object Pending : LoginResult()
    object Failure : LoginResult()
}
