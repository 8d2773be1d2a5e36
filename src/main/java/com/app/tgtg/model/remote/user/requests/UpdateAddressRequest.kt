package com.app.tgtg.model.remote.user.requests

import com.app.tgtg.model.remote.user.response.InvalidAddressSeverity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAddressRequest(
    val address: UserAddress? = null,
    @SerialName("ignorable_violation_severity") val ignorableViolationSeverity: InvalidAddressSeverity? = null,
) {
    companion object {
        /** A retry means the user kept a doubtful address, so doubtful violations no longer block it. */
        fun getIgnorableViolationSeverity(isRetry: Boolean): InvalidAddressSeverity? =
            if (isRetry) InvalidAddressSeverity.DOUBTFUL else null
    }
}
