package app.settings.hiddenstores

import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.auth.DiscoverRepository
import app.navigation.ActivityNavigation
import com.app.tgtg.model.remote.hiddenstores.request.UnlockHiddenStoreRequest
import com.app.tgtg.model.remote.item.requests.ListItemRequest
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.launch

/**
 * The stores the user unlocked with a code. progressLiveData carries the screen's mode: 1 while
 * loading, 0 with a list, 2 when empty; actionObserver tells whether a submitted code unlocked a
 * store.
 */
class HiddenStoresViewModel(
    val discoverRepository: DiscoverRepository,
) : ViewModel() {
    val progressLiveData = X_2<Int>()
    val mode: Lazy<X_2<Int>> = lazyOf(progressLiveData)
    val storesFetchStateLiveData = X_2<List<BasicItem>>()
    val errorViewLiveData = X_2<Throwable>()
    val actionObserver = X_2<Boolean>()
    val navigationEvent = X_2<ActivityNavigation>()

    fun fetchStores() {
        progressLiveData.k(1)
        viewModelScope.launch {
            discoverRepository.listItems(ListItemRequest(hiddenOnly = true))
                .onSuccess { storesFetchStateLiveData.k(it.items) }
                .onFailure { errorViewLiveData.k(it); progressLiveData.k(if (storesFetchStateLiveData.value.isNullOrEmpty()) 2 else 0) }
        }
    }

    fun submitCode(code: String) {
        viewModelScope.launch {
            // The backend answers an unknown code with a state other than SUCCESS.
            val unlocked = discoverRepository.unlockHiddenStore(UnlockHiddenStoreRequest(code)).getOrNull()?.state == "SUCCESS"
            actionObserver.k(unlocked)
            if (unlocked) fetchStores()
        }
    }
}
