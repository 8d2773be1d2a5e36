/*
 * Loads the charity item named by the view model's charity_item_id, running the fetch in the
 * context P_2.b and writing the outcome into the view model's flows. On success it clears loading,
 * caches the item, publishes it and records it for the base class. On any failure, returned or
 * thrown, it clears loading and sets isInvalidId from whether an item was already kept.
 * Cancellation is rethrown after loading is cleared.
 */
package app.charity2

import Cc.P_2
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class LoadCharityItemCoroutine(
    private val viewModel: CharityItemViewModel
) {
    suspend fun run() {
        try {
            val savedStateHandle = this.viewModel.savedStateHandle
            val charityItemId = savedStateHandle.get<String>("charity_item_id")
            // With no id nothing runs, so isLoading stays true.
            if (charityItemId != null) {
                val itemRepository = this.viewModel.itemRepository
                val itemId = ItemId(charityItemId)
                val result = withContext(P_2.b) { FetchCharityItemCoroutine(itemRepository, itemId, null).run() }
                if (result.isSuccess) {
                    val type: CharityItem = result.getOrNull() as CharityItem
                    val thisAsCharity = this.viewModel
                    thisAsCharity.mutableIsLoading.value = false
                    thisAsCharity.itemRepository.cacheItem(type)
                    thisAsCharity.mutableCharityItem.value = type
                    thisAsCharity.itemLoaded = true
                    thisAsCharity.setItem(type, thisAsCharity.itemId())
                } else {
                    val exception: Throwable = result.exceptionOrNull()!!
                    // Coroutine cancellation on the JVM extends this java.util.concurrent type.
                    if (exception is CancellationException) {
                        this.viewModel.mutableIsLoading.value = false
                        throw exception
                    }
                    this.viewModel.mutableIsLoading.value = false
                    this.viewModel.mutableIsInvalidId.value = this.viewModel.currentItem() != null
                }
            }
        } catch (th: Throwable) {
            this.viewModel.mutableIsLoading.value = false
            if (th is CancellationException) {
                throw th
            }
            this.viewModel.mutableIsInvalidId.value = this.viewModel.currentItem() != null
            return
        }
    }
}
