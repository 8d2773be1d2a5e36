/*
 * Holds one "NPS" element: the rateable order to rate plus a nullable element type. It is
 * serialized as a polymorphic subtype tagged "NPS" and is parcelable for passing between Android
 * components.
 */
package com.app.tgtg.model.remote.item.response

import android.os.Parcelable
import com.app.tgtg.model.remote.manufacturer.request.AdapterItemType
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerRateableOrder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("NPS")
@Parcelize
data class NpsMnuV2(
    @SerialName("order_to_rate")
    val orderToRate: ManufacturerRateableOrder,
    @SerialName("type")
    override val elementType: AdapterItemType?
) : ElementMnuV2(), Parcelable
