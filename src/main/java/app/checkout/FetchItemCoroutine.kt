/*
 * Fetches one item by id through the repository's API service, using fixed request arguments.
 */
package app.checkout

import com.app.tgtg.model.remote.item.requests.ItemRequest

suspend fun fetchItem(repository: PaymentRepository, itemId: String) =
    repository.apiService.getItem(itemId, ItemRequest(null, 1.0, null), null, null)
