/*
 * Fetches one item by id for a location, sending the timezone offset and the repository's time
 * format. A response that is not a SeltaRiaItem becomes a failed Result through mapCatching
 * instead of throwing.
 */
package app.seltaria.item

import app.auth.DiscoverRepository
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

suspend fun loadFlashSale(repository: DiscoverRepository, itemId: String, location: LatLngInfo): Result<SeltaRiaItem> {
    val itemRequest = ItemRequest(location = location)
    val itemResponse = repository.apiService.getItem(itemId, itemRequest, DiscoverRepository.getTimezoneOffset(), repository.getTimeFormat())
    return itemResponse.mapCatching { it as SeltaRiaItem }
}
