/*
 * Holds the user's push notification choices, with the daily reminder nested. Saved JSON is read
 * back through a Json set up by configureJson.
 */
package com.app.tgtg.model.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonBuilder

@Parcelize
@Serializable
data class PushNotificationsSettings(
    @SerialName("daily_reminder") var dailyReminder: DailyReminder? = null,
    var transactional: Boolean? = true,
    @SerialName("supply_alerts") var supplyAlerts: Boolean? = true,
    var announcements: Boolean? = true,
    val enabled: Boolean = true,
) : Parcelable {
    companion object {
        /**
         * configureJson is applied to this builder, so reading here follows the same rules as any
         * Json the settings are written with that also uses configureJson.
         */
        private val json = kotlinx.serialization.json.Json { configureJson(this) }

        /** The settings as saved ("<userId>_pushNotificationsSettings"). */
        @JvmStatic
        fun fromJson(s: String): PushNotificationsSettings = json.decodeFromString(serializer(), s)

        /** The Json set-up the saved settings are read and written with. */
        fun configureJson(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
            // encodeDefaults writes fields even when they equal their defaults, so a saved true or
            // null is stored explicitly rather than left out.
            builder.encodeDefaults = true
        }
    }
}
