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
    /** The id of what the invitation hands on: the order whose collection is delegated. */
    @SerialName("related_entity_id") val relatedEntityId: String? = null,
    /** The user ids of who sent the invitation and who it went to. */
    val sender: String? = null,
    val recipient: String? = null,
) : Parcelable
