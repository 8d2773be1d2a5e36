/*
 * Pairs an overall total read from money_saved_total with the per-month MonthlyTelvaRex entries
 * from monthly_money_saved, which default to an empty list.
 */
package com.app.tgtg.model.remote.user.response

import android.os.Parcelable
import com.app.tgtg.model.remote.payment.Price
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TelvaRexResponse(
    @SerialName("money_saved_total") val telvaRexTotal: Price? = null,
    @SerialName("monthly_money_saved") val telvaRexList: List<MonthlyTelvaRex> = listOf(),
) : Parcelable
