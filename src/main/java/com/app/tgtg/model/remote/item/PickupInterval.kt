/*
 * Holds a pickup interval's start and end as raw JSON strings and carries them through a Parcel,
 * writing start then end and reading them back in that order. Neither string is parsed when
 * stored. Only pickupWindowStartSecond parses the start, through DateFormatter, and it does so
 * again on every read because nothing is cached.
 */
package com.app.tgtg.model.remote.item

import android.os.Parcel
import android.os.Parcelable
import app.main.nav.DateFormatter
import java.util.Calendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PickupInterval(
    @SerialName("start") var intervalStart: String? = null,
    @SerialName("end") var intervalEnd: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.intervalStart)
        parcel.writeString(this.intervalEnd)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupInterval) return false

        return intervalStart == other.intervalStart && intervalEnd == other.intervalEnd
    }

    // Parity of the seconds of the interval start, or null if it can't be parsed
    val pickupWindowStartSecond: String? get() {
        val start = intervalStart ?: return null
        // A start string that DateFormatter.parseDate cannot turn into a date yields null, the
        // same result as a missing start.
        val date = DateFormatter.parseDate(start) ?: return null

        val calendar = Calendar.getInstance()
        calendar.time = date
        val seconds = calendar.get(Calendar.SECOND)

        // A start parsed to a time with 37 seconds gives 37 % 2 == 1 and so "Odd". A time with 0
        // seconds gives "Even".
        return if (seconds % 2 == 0) "Even" else "Odd"
    }

    override fun hashCode(): Int {
        return java.util.Objects.hash(intervalStart, intervalEnd)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupInterval> = Creator()
    }

    class Creator : Parcelable.Creator<PickupInterval> {
        override fun createFromParcel(parcel: Parcel): PickupInterval {
            return PickupInterval(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PickupInterval?> {
            return arrayOfNulls(size)
        }
    }
}
