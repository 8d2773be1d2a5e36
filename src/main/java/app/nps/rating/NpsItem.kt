/*
 * Holds one order's progress through the flow: its current step, its chosen rating (or null), and
 * its typed feedback.
 */
package app.nps.rating

import com.app.tgtg.model.OrderId

data class NpsItem(
    val orderId: OrderId,
    var viewState: DonationViewModel = DonationViewModel.ViewStateRating,
    val itemName: String,
    var rating: Int? = null,
    var feedback: String?,
    val showItemName: Boolean = true,
    var itemShown: Boolean = false
)
