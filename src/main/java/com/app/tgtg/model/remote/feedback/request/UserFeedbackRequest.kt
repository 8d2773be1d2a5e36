/*
 * Serializable feedback request body with four optional string fields, each defaulting to null.
 */
package com.app.tgtg.model.remote.feedback.request

import kotlinx.serialization.Serializable

@Serializable
data class UserFeedbackRequest(
    val rating: String? = null,
    val context: String? = null,
    val experiment: String? = null,
    val review: String? = null
)
