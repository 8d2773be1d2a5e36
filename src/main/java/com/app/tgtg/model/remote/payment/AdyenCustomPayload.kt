package com.app.tgtg.model.remote.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AdyenCustomPayload(
    @SerialName("type")
    val type: String = "scheme",
    @SerialName("storedPaymentMethodId")
    val storedPaymentMethodId: String
) {
    /**
     * Default Json omits fields left at defaults, so type "scheme" is not written.
     */
    fun toJson(): String = Json.encodeToString(AdyenCustomPayload.serializer(), this)
}
