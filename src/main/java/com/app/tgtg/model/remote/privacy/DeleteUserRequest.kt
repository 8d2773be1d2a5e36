/*
 * Serializable request body holding one optional email address, null when unset.
 */
package com.app.tgtg.model.remote.privacy

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserRequest(
    val email: String? = null,
)
