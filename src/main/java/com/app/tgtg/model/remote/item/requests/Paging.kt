package com.app.tgtg.model.remote.item.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Paging(
    val page: Int = 1,
    @SerialName("page_size") val pageSize: Int = 20,
)
