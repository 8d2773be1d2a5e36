package com.app.tgtg.model.remote.invitation

import android.os.Parcelable
import com.app.tgtg.model.remote.item.response.AllergensInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class InvitationFromDeeplinkResponse(
    val invitation: Invitation? = null,
    @SerialName("allergens_info") val allergensInfo: AllergensInfo? = null,
    /** The order the invitation hands on: its store, bag, pickup place and window. */
    @SerialName("order_data_for_invitation") val orderDataForInvitation: OrderDataForInvitation? = null,
) : Parcelable
