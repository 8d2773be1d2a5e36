/*
 * Wraps the bucket returned for a single-bucket request; bucket is null when the response leaves
 * it out.
 */
package com.app.tgtg.model.remote.discover.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SingleBucket(
    val bucket: DiscoverBucket? = null,
) : Parcelable
