/*
 * Decodes the two address-check levels from JSON strings matching the constant names.
 */
package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

@Serializable
enum class InvalidAddressSeverity {
    INVALID, DOUBTFUL,
}
