/*
 * Holds one promotional element whose text and image strings may both be null. Its "PROMO" serial
 * name tags it among the polymorphic ElementMnuV2 subtypes, and Parcelize lets it be passed in
 * Android bundles.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("PROMO")
@Parcelize
data class PromoMnuV2(
    @SerialName("text")
    val text: String?,
    @SerialName("image")
    val image: String?,
    @SerialName("type")
    override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable
