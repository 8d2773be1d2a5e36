/*
 * Builds three local price options, quantities 1 to 3, each priced as the item price times the
 * quantity, then refreshes checkout state.
 */
package app.checkout2

import com.app.tgtg.model.remote.payment.PriceSpecification

suspend fun CheckoutViewModel.buildPriceSpecs() {
    // One price option per quantity from 1 to 3
    priceSpecifications.value = (0 until 3).mapNotNull {
        // A missing item or price drops every entry, leaving the list empty.
        val itemPrice = item?.information?.itemPrice ?: return@mapNotNull null
        PriceSpecification(
            purchaseMethods = emptyList(),
            amount = null,
            quantity = it + 1,
            unitPrice = itemPrice.multiply(it + 1)
        )
    }
    refreshCheckoutState()
}
