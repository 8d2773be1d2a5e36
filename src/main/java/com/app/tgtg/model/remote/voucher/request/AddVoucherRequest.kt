/*
 * Serializable request body sending an optional activation code and the device id under snake_case
 * JSON keys.
 */
package com.app.tgtg.model.remote.voucher.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddVoucherRequest(
    @SerialName("activation_code") var activationCode: String?,
    @SerialName("device_id") var deviceId: String
)
