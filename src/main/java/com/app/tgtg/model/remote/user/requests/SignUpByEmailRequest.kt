/*
 * Email sign-up body with email, name, country id and device type, all nullable, plus a newsletter
 * opt-in flag that defaults to false.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignUpByEmailRequest(
    val email: String? = null,
    val name: String? = null,
    @SerialName("country_id") val countryId: String? = null,
    @SerialName("newsletter_opt_in") val newsletterOptIn: Boolean = false,
    @SerialName("device_type") val deviceType: String? = null,
)
