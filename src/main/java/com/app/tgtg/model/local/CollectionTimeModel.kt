package com.app.tgtg.model.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The pickup time range of the browse filter, as the filter's range slider holds it: hours of the
 * day from 0 to 24 (7.5 is 07:30).
 */
@Parcelize
@Serializable
data class CollectionTimeModel(
    @SerialName("raw_times") val rawTimes: List<Float> = listOf(0f, 24f),
    @SerialName("is_24_hour") val is24Hour: Boolean = true,
) : Parcelable {
    // Only a range narrower than the whole day filters anything.
    val isActive: Boolean
        get() = rawTimes.size == 2 && (rawTimes[0] > 0f || rawTimes[1] < 24f)

    // "07:30 - 21:00", or "7:30 AM - 9:00 PM" on a 12-hour clock.
    override fun toString(): String = rawTimes.joinToString(" - ") { hour(it) }

    private fun hour(value: Float): String {
        val minutes = (value * 60).toInt()
        val h = minutes / 60
        val m = minutes % 60
        return if (is24Hour) "%02d:%02d".format(h, m)
        else "%d:%02d %s".format(if (h % 12 == 0) 12 else h % 12, m, if (h % 24 < 12) "AM" else "PM")
    }
}
