/*
 * A suspend function object run in a coroutine scope. It asks the view model's repository to
 * unhide the item's store, reloads the list on success, and passes the failure to
 * errorViewLiveData.
 */
package hiddenstores

import app.settings.hiddenstores.HiddenStoresViewModel
import com.app.tgtg.model.remote.hiddenstores.request.RemoveHiddenStoreRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Removes the item's store from the user's hidden stores, then loads the list again. */
class DeleteHiddenStoreCoroutine(
    val viewModel: HiddenStoresViewModel,
    val item: BasicItem,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The store id is read through ?., so an item without one sends a request carrying null.
        viewModel.discoverRepository.removeHiddenStore(RemoveHiddenStoreRequest(item.store.storeId?.value))
            .onSuccess { viewModel.fetchStores() }
            .onFailure { viewModel.errorViewLiveData.k(it) }
    }
}
