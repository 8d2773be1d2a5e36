package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AppSettings(
    @SerialName("on_app_open") val onAppOpen: String? = null,
    val countries: List<String> = emptyList(),
    @SerialName("blog_url") val blogUrl: String? = null,
) : Parcelable {
    companion object {
        private val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        @JvmStatic
        fun fromJson(s: String): AppSettings = json.decodeFromString(serializer(), s)
    }
}
