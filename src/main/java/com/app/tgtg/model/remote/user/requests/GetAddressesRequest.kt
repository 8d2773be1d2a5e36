/*
 * Serializable request body carrying a nullable country id, encoded under the country_id key.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAddressesRequest(
    @SerialName("country_id")
    val countryId: String?,
)
