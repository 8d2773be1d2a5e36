/*
 * Request body with a required email and password; neither field has a default.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DirectWebToAppLoginRequest(
    val email: String,
    val password: String,
)
