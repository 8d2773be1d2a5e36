/*
 * Models a user's badge details as the server sends them, and carries them as JSON and through an
 * Android Parcel. fromJson and toJson convert to and from JSON text. writeToParcel and CREATOR
 * must stay in step, writing and reading the same fields in the same order.
 */
package com.app.tgtg.model.remote.badge.response

import android.os.Parcel
import android.os.Parcelable
import com.app.tgtg.model.remote.badge.BadgeCTA
import com.app.tgtg.model.remote.badge.BadgeProgress
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

@Serializable
data class UserBadgeDetailsResponse(
    @SerialName("id")
    var badgeId: Int,
    @SerialName("image_url")
    var imageUrl: String,
    var name: String,
    @SerialName("achieved_at")
    var achievedAt: String? = null,
    var description: String,

    var progress: BadgeProgress? = null,
    @SerialName("call_to_action")
    var callToAction: BadgeCTA? = null,
) : Parcelable {


    /**
     * Uses the default Json rather than the lenient one below, so progress, callToAction and
     * achievedAt are left out when they still hold their null default.
     */
    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(badgeId)
        dest.writeString(imageUrl)
        dest.writeString(name)
        dest.writeString(achievedAt)
        dest.writeString(description)
        // A 0 or 1 marker tells the reader whether the nested object's own fields follow; CREATOR
        // reads that object only after seeing 1.
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            progress!!.writeToParcel(dest, flags)
        }

        if (callToAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            callToAction!!.writeToParcel(dest, flags)
        }
    }


    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }


        @JvmField
        val CREATOR: Parcelable.Creator<UserBadgeDetailsResponse> =
            object : Parcelable.Creator<UserBadgeDetailsResponse> {
                override fun createFromParcel(parcel: Parcel): UserBadgeDetailsResponse {


                    // Reads in exactly the order writeToParcel wrote. achievedAt is the only
                    // string read as nullable; the other strings are asserted non-null.
                    return UserBadgeDetailsResponse(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else BadgeProgress.CREATOR.createFromParcel(
                            parcel
                        ),
                        if (parcel.readInt() == 0) null else BadgeCTA.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<UserBadgeDetailsResponse?> {
                    return arrayOfNulls(size)
                }

            }

        /**
         * Shared decoder for fromJson. With ignoreUnknownKeys, extra server fields are skipped
         * instead of failing decoding.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        @JvmStatic
        fun fromJson(s: String): UserBadgeDetailsResponse {
            return json.decodeFromString(serializer(), s)
        }
    }


}
