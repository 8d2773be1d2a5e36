/*
 * Describes one special reward with nullable text fields. status and expirationDate are non-null
 * Strings with defaults, so a missing key never yields null for them. The companion's parse
 * configures a caller's JsonBuilder so that extra server keys do not fail decoding.
 */
package com.app.tgtg.model.remote.specialrewards

import android.os.Parcelable
import kotlinx.serialization.json.JsonBuilder
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SpecialReward(
    val id: String? = null,
    val status: String = "",
    @SerialName("terms_url") val termsUrl: String? = null,
    @SerialName("store_logo_url") val storeLogoUrl: String? = null,
    @SerialName("store_name") val storeName: String? = null,
    @SerialName("store_address") val storeAddress: String? = null,
    @SerialName("reward_full_text") val rewardFullText: String? = null,
    @SerialName("expiration_date") val expirationDate: String = "",
) : Parcelable {
    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            // This must run inside the Json builder before that Json instance is created, and it
            // affects every class the instance decodes, not just this one.
            builder.ignoreUnknownKeys = true
        }
    }
}
