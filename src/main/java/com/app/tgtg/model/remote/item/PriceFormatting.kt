package com.app.tgtg.model.remote.item
import com.app.tgtg.model.remote.payment.Price
import java.math.BigDecimal
import java.util.Currency
/** Shows a price in its currency, minor units moved by its decimals. */
object PriceFormatting {
    fun format(price: Price): String {
        val amount = BigDecimal.valueOf(price.minorUnits.toLong(), price.decimals).toPlainString()
        val symbol = price.code?.let { runCatching { Currency.getInstance(it).symbol }.getOrNull() ?: it } ?: ""
        return "$symbol$amount"
    }
}
