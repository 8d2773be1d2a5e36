/*
 * Holds an amount, an overall Price, a CreatePriceSpecState and PriceSpecification lines keyed as
 * without voucher; missing lines decode to an empty list.
 */
package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ExtendedPriceSpecification(
    val amount: Int = 0,
    val total: Price? = null,
    val state: CreatePriceSpecState? = null,
    @SerialName("price_specifications_no_voucher") val priceSpecificationsNoVoucher: List<PriceSpecification> = listOf(),
) : Parcelable
