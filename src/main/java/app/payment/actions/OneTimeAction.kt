package app.payment.actions

import app.cash.paykit.core.models.sdk.CashAppPayCurrency

/**
 * Payment action for a single payment of the given amount.
 */
data class OneTimeAction(
    val currency: CashAppPayCurrency?,
    val amount: Int?,
    val scopeId: String?
) : BannerType()
