/*
 * Requests one item from the API with its id, the location wrapped in an ItemRequest, the timezone
 * offset and the time format.
 */
package app.manufacturer

import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import app.auth.DiscoverRepository

class ItemFetchRequestCoroutine(
    val repository: DiscoverRepository,
    val itemId: String,
    val location: LatLngInfo,
) {

    suspend fun run(): Result<ManufacturerItem> {
        // mapCatching turns a response of the wrong type into a failed Result instead of throwing.
        return repository.apiService.getItem(
            itemId,
            ItemRequest(location),
            DiscoverRepository.getTimezoneOffset(),
            repository.getTimeFormat(),
        ).mapCatching { it as ManufacturerItem }
    }
}
