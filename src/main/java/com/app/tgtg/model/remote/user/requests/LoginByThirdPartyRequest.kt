/*
 * Request body for logging in through a named provider with its access token and the device type.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * accessToken and deviceType get snake_case wire names, and only accessToken has a default.
 */
@Serializable
data class LoginByThirdPartyRequest(
    @SerialName("access_token")
    var accessToken: String? = null,
    @SerialName("device_type")
    var deviceType: String,
    var provider: String,
)
