/*
 * Fetches one item by id from the repository's API service, sending the optional location, the
 * timezone offset and the time format, and casts the result to CharityItem.
 */
package app.charity2

import app.auth.DiscoverRepository as ItemRepository
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.requests.ItemRequest
import com.app.tgtg.model.remote.item.response.CharityItem

class FetchCharityItemCoroutine(
    private val itemRepository: ItemRepository,
    private val itemId: ItemId,
    private val latLngInfo: LatLngInfo?
) {
    suspend fun run(): Result<CharityItem> {
        val apiService = this.itemRepository.apiService
        val request = ItemRequest(this.latLngInfo)
        val androidTimeZone = ItemRepository.getTimezoneOffset()
        val timeFormat = this.itemRepository.getTimeFormat()
        // A non-charity item makes mapCatching return a failure holding the ClassCastException.
        return apiService.getItem(this.itemId.value, request, androidTimeZone, timeFormat).mapCatching { it as CharityItem }
    }
}
