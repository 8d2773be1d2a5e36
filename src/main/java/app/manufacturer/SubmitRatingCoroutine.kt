/*
 * Private suspend helper that sends an order's rating through the API service.
 */
package app.manufacturer

import com.app.tgtg.model.remote.order.OrderRatingItem

private suspend fun ManufacturerItemsViewModel.submitRating(orderId: String, data: OrderRatingItem){
    apiService.rateOrder(orderId, data )
}
