package com.app.tgtg.model.remote.invitation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class InvitationFromDeeplinkResponse(
    val invitation: Invitation? = null,
) : Parcelable
