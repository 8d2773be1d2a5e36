/*
 * Serializable support request whose message, subject and reason are all mutable and default to
 * null.
 */
package com.app.tgtg.model.remote.support.request

import app.support.ReasonType
import kotlinx.serialization.Serializable

@Serializable
data class BusinessSupportRequest(
    var message: String? = null,
    var subject: String? = null,
    var reason: ReasonType? = null
)
