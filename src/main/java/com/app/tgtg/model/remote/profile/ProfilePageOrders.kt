package com.app.tgtg.model.remote.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProfilePageOrders(
    val orders: Int = 0,
) : Parcelable
