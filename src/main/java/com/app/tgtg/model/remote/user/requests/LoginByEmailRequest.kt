/*
 * Request body for logging in with an email and password, tagged with the device type.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only deviceType gets a snake_case wire name; email and password default to null.
 */
@Serializable
data class LoginByEmailRequest(
    @SerialName("device_type")
    var deviceType: String,
    var email: String? = null,
    var password: String? = null,
)
