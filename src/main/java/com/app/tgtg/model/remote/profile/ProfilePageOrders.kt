package com.app.tgtg.model.remote.profile

import android.os.Parcelable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ProfilePageOrders(
    val orders: Int = 0,
) : Parcelable {
    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
