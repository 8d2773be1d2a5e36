/*
 * One month's entry in TelvaRexResponse's list: year, month, bag count and three Price amounts
 * read from original_price, money_spent and telva_rex, with absent numbers decoding as 0 and
 * absent prices as null.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MonthlyTelvaRex(
    val year: Int = 0,
    val month: Int = 0,
    @SerialName("magic_bag_count") val magicBagCount: Int = 0,
    @SerialName("original_price") val originalPrice: Price? = null,
    @SerialName("money_spent") val moneySpent: Price? = null,
    @SerialName("telva_rex") val telvaRex: Price? = null,
) : Parcelable
