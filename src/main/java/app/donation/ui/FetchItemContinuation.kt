/*
 * Fetches the item by id and stores it as the donation only when the fetch succeeds.
 */
package app.donation.ui

import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.BasicItem

suspend fun fetchItem(viewModel: DonationViewModel, itemId: String): Result<BasicItem> =
    viewModel.apiService.getItem(itemId, ItemRequest(), null, null).onSuccess { viewModel.donation = it }
