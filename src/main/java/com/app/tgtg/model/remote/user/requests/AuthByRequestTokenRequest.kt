/*
 * Login body with a required email and token, plus an optional device_id that defaults to null.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthByRequestTokenRequest(
    val email: String,
    val token: String,
    @SerialName("device_id") val deviceId: String? = null,
)
