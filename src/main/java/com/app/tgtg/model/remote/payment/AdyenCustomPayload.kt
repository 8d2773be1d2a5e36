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
     * Defaults are written too, so type "scheme" is sent like any other type.
     */
    fun toJson(): String = json.encodeToString(AdyenCustomPayload.serializer(), this)
}

private val json = Json { encodeDefaults = true }
