/*
 * Pairs a SignupState with a nested LoginResponse; each is null when absent, so callers must check
 * both.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class EmailSignupResponse(
    val state: SignupState? = null,
    @SerialName("login_response") val loginResponse: LoginResponse? = null,
) : Parcelable
