/*
 * Describes one price line: purchase methods, amount, quantity, unit and total Price, a max item
 * quantity and an available voucher total, each nullable except quantity. Price.multiply scales a
 * unit price, e.g. 250 minor units times 3 gives 750.
 */
package com.app.tgtg.model.remote.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PriceSpecification(
    @SerialName("purchase_methods") val purchaseMethods: List<String>? = null,
    val amount: Int? = null,
    val quantity: Int = 0,
    @SerialName("unit_price") val unitPrice: Price? = null,
    val total: Price? = null,
    @SerialName("max_item_quantity_count") val maxItemQuantityCount: Int? = null,
    @SerialName("total_voucher_amount_available") val totalVoucherAmountAvailable: Price? = null,
) : Parcelable
