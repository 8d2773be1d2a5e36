package app.seltaria.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.DiscoverRepository
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The flash sales list screen's view model (FlashSalesListActivity): the flash sales of the bucket
 * named by the screen's FILLER_TYPE extra (else those of its items extra), and the one the user picked.
 */
class SeltaRiaListViewModel(
    val savedStateHandle: SavedStateHandle,
    val itemRepository: DiscoverRepository,
) : ViewModel() {
    val mutableItems = MutableStateFlow<List<SeltaRiaItem>?>(null)

    /** Null until the bucket's first page has loaded. */
    val items: StateFlow<List<SeltaRiaItem>?> = mutableItems

    /** The flash sale the screen opens; null until one is picked. */
    val selectedItem = MutableLiveData<SeltaRiaItem?>()

    init {
        val fillerType = savedStateHandle.get<String>("FILLER_TYPE")
        // Without a filler type there is no bucket to load: the list holds the flash sales it was given (a store page's own).
        if (fillerType.isNullOrEmpty()) {
            mutableItems.value = savedStateHandle.get<ArrayList<SeltaRiaItem>>("items").orEmpty()
        } else {
            viewModelScope.launch {
                itemRepository.loadBucketPage(BucketFillerType(fillerType), SingleBucketPaging(0, PAGE_SIZE))
                    .onSuccess { response ->
                        mutableItems.value = response.bucket.items?.filterIsInstance<SeltaRiaItem>().orEmpty()
                    }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}
