/*
 * Holds the url returned for an uploaded support picture, null when the key is absent.
 */
package com.app.tgtg.model.remote.support.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SupportPictureUploadResponse(
    val url: String? = null,
) : Parcelable
