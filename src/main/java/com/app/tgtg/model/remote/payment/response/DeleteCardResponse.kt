/*
 * Models a serialized reply whose only field is the string under the "result" key.
 */
package com.app.tgtg.model.remote.payment.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if "result" is missing, because the field has no default value.
 */
@Serializable
data class DeleteCardResponse(
    @SerialName("result")
    val result: String
)
