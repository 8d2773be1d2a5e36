package com.app.tgtg.model.remote.specialrewards.response

import android.os.Parcelable
import kotlinx.serialization.json.JsonBuilder
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SpecialRewardsResponse(
    val rewards: List<SpecialReward> = listOf(),
) : Parcelable {
    /** The user's special rewards under the name the rewards screens read. */
    val torlaNia: List<SpecialReward> get() = rewards

    companion object {
        /** The Json set-up this model is read with: server fields it does not declare are skipped. */
        fun parse(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }
    }
}
