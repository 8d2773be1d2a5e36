/*
 * Fetches one item through the repository's API service and narrows the result to a charity item.
 */
package app.charity

import app.auth.DiscoverRepository
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.CharityItem

suspend fun DiscoverRepository.fetchCharityItem(id: ItemId, coordinates: LatLngInfo? = null): Result<CharityItem> {
    val indexedItem = apiService.getItem(
        id.value,
        ItemRequest(coordinates),
        DiscoverRepository.getTimezoneOffset(),
        getTimeFormat()
    )
    // Any other item type makes the cast throw, and mapCatching turns that into a failed Result.
    return indexedItem.mapCatching { it as CharityItem }
}
