package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Turns the newsletter by email on or off. */
@Serializable
data class NewsletterRequest(
    @SerialName("newsletter_opt_in") val optIn: Boolean,
)
