/*
 * Carries an allergens URL decoded from a response.
 */
package com.app.tgtg.model.remote.item.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent allergens_url field decodes as null.
 */
@Serializable
data class AllergensURLResponse(
    @SerialName("allergens_url")
    val allergensUrl: String? = null
)
