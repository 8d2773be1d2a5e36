package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Parcelize
@Serializable
data class AppSettings(
    @SerialName("on_app_open") val onAppOpen: String? = null,
) : Parcelable {
    companion object {
        /** Reads settings saved as JSON (AppSettingsCache); unknown keys are ignored. */
        fun fromJson(json: String): AppSettings =
            Json { ignoreUnknownKeys = true }.decodeFromString(serializer(), json)
    }
}
