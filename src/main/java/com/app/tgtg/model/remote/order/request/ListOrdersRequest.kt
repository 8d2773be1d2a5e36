package com.app.tgtg.model.remote.order.request

import android.os.Parcelable
import com.app.tgtg.model.remote.item.requests.Paging
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Paging defaults to null, so the request can be built with no arguments.
 */
@Serializable
@Parcelize
data class ListOrdersRequest(
    var paging: Paging? = null,
    /** The month to start from (the previous answer's next_page_year/month); null for the latest. */
    @SerialName("year") val year: Int? = null,
    @SerialName("month") val month: Int? = null
) : Parcelable
