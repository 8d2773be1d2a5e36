/*
 * Page number and page size for a paged list: page 1 and 20 entries when unset, Parcelable through
 * Parcelize.
 */
package com.app.tgtg.model.remote.item.requests

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Paging(
    val page: Int = 1,
    @SerialName("page_size") val pageSize: Int = 20,
) : Parcelable
