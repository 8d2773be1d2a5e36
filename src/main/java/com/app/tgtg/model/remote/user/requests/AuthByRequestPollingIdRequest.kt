/*
 * Request body with an email, a request polling id and a device type, each optional and null by
 * default.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthByRequestPollingIdRequest(
    val email: String? = null,
    @SerialName("request_polling_id") val requestPollingId: String? = null,
    @SerialName("device_type") val deviceType: String? = null,
)
