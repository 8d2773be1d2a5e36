/*
 * Request body for a password change, sending the new password, old password and refresh token
 * under snake_case JSON keys.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequest(
    @SerialName("new_password")
    var newPassword: String? = null,
    @SerialName("old_password")
    var oldPassword: String? = null,
    @SerialName("refresh_token")
    var refreshToken: String? = null
)
