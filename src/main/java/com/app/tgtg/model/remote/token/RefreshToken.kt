/*
 * Carries an optional refresh_token value; it stays null when unset or absent from decoded JSON.
 */
package com.app.tgtg.model.remote.token

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RefreshToken(
    @SerialName("refresh_token") var refreshToken: String? = null,
)
