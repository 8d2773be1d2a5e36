/*
 * Login body with a required email and pin; device_id is optional and null by default.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthByRequestPinRequest(
    val email: String,
    val pin: String,
    @SerialName("device_id") val deviceId: String? = null,
)
