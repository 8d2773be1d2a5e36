package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The user's totals: bags saved, CO2e saved (DranoNia) and money saved (TelvaRex). */
@Parcelize
@Serializable
data class UserImpact(
    @SerialName("magic_bag_count") var magicBagCount: Int = 0,
    @SerialName("co2e_saved") var dranoNia: Int = 0,
    @SerialName("money_saved") var telvaRex: Price? = null,
) : Parcelable
