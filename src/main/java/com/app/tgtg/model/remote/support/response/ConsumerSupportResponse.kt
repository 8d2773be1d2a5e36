/*
 * Answer to a support request with state strings, a request id and refund option strings, which
 * decode empty when missing. The states are plain strings, so any server value is accepted.
 */
package com.app.tgtg.model.remote.support.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ConsumerSupportResponse(
    val state: String? = null,
    @SerialName("support_request_state") val supportRequestState: String? = null,
    @SerialName("support_request_id") val supportRequestId: String? = null,
    @SerialName("refund_options") val refundOptions: List<String> = listOf(),
) : Parcelable
