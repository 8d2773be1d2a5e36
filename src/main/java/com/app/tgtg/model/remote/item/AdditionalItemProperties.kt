/*
 * Item data with an optional attachment URL, usable by kotlinx serialization and as an Android
 * Parcelable.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when attachment_url is absent.
 */
@Parcelize
@Serializable
data class AdditionalItemProperties(
    @SerialName("attachment_url")
    val attachmentUrl: String? = null,
) : Parcelable
