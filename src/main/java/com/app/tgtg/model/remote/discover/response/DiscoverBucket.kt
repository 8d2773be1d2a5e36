package com.app.tgtg.model.remote.discover.response

import android.os.Parcelable
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.Item
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DiscoverBucket(
    val title: String? = null,
    @SerialName("bucket_title") val bucketTitle: String = "",
    val description: String? = null,
    val subtext: String? = null,
    val button: String? = null,
    val spacer: String? = null,
    @SerialName("filler_type") val fillerType: String? = null,
    @SerialName("job_context") val jobContext: String? = null,
    @SerialName("job_headline") val jobHeadline: String? = null,
    @SerialName("social_title") val socialTitle: String? = null,
    @SerialName("social_description") val socialDescription: String? = null,
    @SerialName("social_button") val socialButton: String? = null,
    val items: List<Item>? = null,
    val stores: List<StoreInformation>? = null,
) : Parcelable
