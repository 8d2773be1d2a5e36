/*
 * Holds a login reply's access and refresh tokens and the access token's lifetime in seconds;
 * absent keys leave the tokens null and the lifetime 0.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LoginResponse(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("access_token_ttl_seconds") val accessTokenTtlSeconds: Long = 0,
) : Parcelable
