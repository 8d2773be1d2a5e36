/*
 * Serializable request body sending a referral acceptance state and device id under snake_case
 * JSON keys.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserReferralUpdateAcceptanceStateRequest(
    @SerialName("user_referral_acceptance_state")
    var state: String,
    @SerialName("device_id")
    var deviceId: String
)
