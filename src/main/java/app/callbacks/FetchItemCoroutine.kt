/*
 * Fetches one item by id for the given location and returns it as a Result of BasicItem.
 */
package app.callbacks

import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import app.auth.DiscoverRepository

internal suspend fun DiscoverRepository.fetchItem(itemId: ItemId, locationDetails: LatLngInfo): Result<BasicItem> {
    // mapCatching turns a response of another type into a failed Result instead of throwing.
    return apiService.getItem(
        itemId.value,
        ItemRequest(locationDetails),
        DiscoverRepository.getTimezoneOffset(),
        getTimeFormat(),
    ).mapCatching { it as BasicItem }
}
