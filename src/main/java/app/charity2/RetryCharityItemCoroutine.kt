/*
 * Sets loading and asks the repository to pass on the item with the saved charity_item_id. It
 * invokes onComplete once, whether the call succeeds or fails, and only a failure clears loading.
 */
package app.charity2

import com.app.tgtg.model.ItemId

class RetryCharityItemCoroutine(
    private val viewModel: CharityItemViewModel,
    private val onComplete: Function0<Unit>
) {
    suspend fun run() {
        this.viewModel.mutableIsLoading.value = true
        val savedStateHandle = this.viewModel.savedStateHandle
        // Throws if charity_item_id is absent.
        val itemIdString = savedStateHandle.get<String>("charity_item_id")!!
        val itemId: ItemId = ItemId(itemIdString)
        val passOnCharityItemResult = this.viewModel.itemRepository.passOnCharityItem(itemId)
        if (passOnCharityItemResult.isSuccess) {
            this.onComplete.invoke()
        }
        if (passOnCharityItemResult.exceptionOrNull() != null) {
            this.onComplete.invoke()
            this.viewModel.mutableIsLoading.value = false
        }
    }
}
