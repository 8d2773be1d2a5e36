package com.app.tgtg.model.remote.invitation

import android.os.Parcelable
import com.app.tgtg.model.remote.order.Order
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Invitation(
    val id: String? = null,
    @SerialName("external_id") val externalId: String? = null,
    val state: InvitationState = InvitationState.UNKNOWN,
    val order: Order? = null,
) : Parcelable
