package app.checkout

import com.app.tgtg.model.remote.payment.PriceSpecification

import com.app.tgtg.model.remote.payment.ExtendedPriceSpecification

/**
 * Produced for the Result state, or for any other state whose no-voucher prices are non-empty.
 */
data class PriceSpecificationsResult(
    val extendedPriceSpecification: ExtendedPriceSpecification
) : PriceSpecificationsState() {
    /** The price the checkout shows: the first no-voucher specification. */
    val specification: PriceSpecification? get() = extendedPriceSpecification.priceSpecificationsNoVoucher.firstOrNull()
}
