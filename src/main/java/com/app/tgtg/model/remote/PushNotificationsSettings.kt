package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonBuilder

@Parcelize
@Serializable
data class PushNotificationsSettings(
    val enabled: Boolean = true,
) : Parcelable {
    companion object {
        /** The Json set-up the saved settings are read and written with. */
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            builder.encodeDefaults = true
        }
    }
}
