/*
 * Decodes a token pair plus the access-token lifetime; every key is required, since no field has a
 * default.
 */
package com.app.tgtg.model.remote.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshTokenResult(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String,
    @SerialName("access_token_ttl_seconds") val accessTokenTtlSeconds: Long,
)
