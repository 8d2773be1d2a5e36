package com.app.tgtg.model.remote.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** State of an extended price specification answer. */
@Serializable
enum class CreatePriceSpecState {
    @SerialName("EMPTY") Empty,
    @SerialName("RESULT") Result,
}
