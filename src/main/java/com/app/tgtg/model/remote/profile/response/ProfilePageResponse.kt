/*
 * Holds the profile page data decoded from server JSON and passes it between Android components as
 * a Parcelable. fromJson decodes with a shared Json that skips undeclared keys, while toJson
 * encodes with the default Json. Parcelling writes each nullable field as a 0/1 presence flag
 * followed by its contents, and Creator reads the fields back in the same order, so writeToParcel
 * and createFromParcel must be changed together.
 */
package com.app.tgtg.model.remote.profile.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.profile.ProfilePageCO2Saved
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * pendingOrders has no SerialName, so its JSON key is the property name itself.
 */
@Serializable
data class ProfilePageResponse(
    @SerialName("latest_completed_order")
    val latestCompletedOrder: Order? = null,
    @SerialName("co2e_saved")
    var dranoNia: ProfilePageCO2Saved? = null,
    @SerialName("money_saved")
    var telvaRex: Price? = null,
    @SerialName("show_special_reward_card")
    var showSpecialRewardCard: Boolean = false,
    var pendingOrders: List<Order>? = null
) : Parcelable {
    fun toJson(): String =
        Json.encodeToString(serializer(), this)

    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        // Built once and reused by every fromJson call.
        private val json = Json { ignoreUnknownKeys = true }

        @JvmStatic
        fun fromJson(s: String): ProfilePageResponse =
            json.decodeFromString(serializer(), s)

        @JvmField
        val CREATOR: Parcelable.Creator<ProfilePageResponse> = Creator()
    }

    class Creator : Parcelable.Creator<ProfilePageResponse> {
        override fun createFromParcel(parcel: Parcel): ProfilePageResponse {
            return ProfilePageResponse(
                latestCompletedOrder = parcel.run { if (readInt() == 0) null else Order.CREATOR.createFromParcel(this) },
                dranoNia = parcel.run { if (readInt() == 0) null else ProfilePageCO2Saved.CREATOR.createFromParcel(this) },
                telvaRex = parcel.run { if (readInt() == 0) null else Price.CREATOR.createFromParcel(this) },
                showSpecialRewardCard = parcel.run { readInt() != 0 },
                pendingOrders = parcel.run { if (readInt() == 0) null else ArrayList<Order>().apply { repeat(readInt()) { add(Order.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        override fun newArray(size: Int): Array<ProfilePageResponse?>  = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // A null field writes only 0, so the reader never calls createFromParcel for it.
            latestCompletedOrder?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
            dranoNia?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
            telvaRex?.let { writeInt(1); it.writeToParcel(dest, flags) } ?: writeInt(0)
            // The reader treats any nonzero int as true.
            writeInt(if (showSpecialRewardCard) 1 else 0)
            pendingOrders?.let { writeInt(1); writeInt(it.size); it.forEach { order -> order.writeToParcel(dest, flags) }  } ?: writeInt(0)
        }
    }
    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0
}
