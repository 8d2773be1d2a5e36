/*
 * Sign-up body carrying a third-party authorization token and provider name as strings, with a
 * country id and a newsletter opt-in flag that defaults to false.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUpByThirdPartyRequest(
    @SerialName("authorization_token") val authorizationToken: String? = null,
    @SerialName("authorization_provider") val authorizationProvider: String? = null,
    @SerialName("country_id") val countryId: String? = null,
    @SerialName("newsletter_opt_in") val newsletterOptIn: Boolean = false,
)
