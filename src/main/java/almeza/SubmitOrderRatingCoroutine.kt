package almeza

import com.app.tgtg.model.remote.order.OrderRatingItem

/** Sends the rating of the order; the result is ignored. */
internal suspend fun submitOrderRatingCoroutine(
    viewModel: AlmeZaViewModel,
    orderId: String,
    ratingItem: OrderRatingItem,
) {
    // Nothing here catches, so failures propagate to the caller's coroutine.
    viewModel.apiService.rateOrder(orderId, ratingItem)
}
