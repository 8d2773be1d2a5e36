/*
 * Holds the favorites screen state as mutable state flows with read-only views.
 * FetchFavoritesBucket writes these flows, and the collectors read them.
 */
package app.seltaria

import androidx.lifecycle.ViewModel
import app.auth.DiscoverRepository
import com.app.tgtg.model.remote.discover.response.SingleBucket
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SeltaRiaFavoritesViewModel(val itemRepository: DiscoverRepository) : ViewModel() {
  val pageSize: Int = 50

  val mutableItems = MutableStateFlow<ArrayList<BasicItem>?>(null)
  val items: StateFlow<ArrayList<BasicItem>?> = mutableItems

  val mutableBucket = MutableStateFlow<SingleBucket?>(null)
  val bucket: StateFlow<SingleBucket?> = mutableBucket

  /**
   * Starts true; in the code here only a failed fetch sets it to false.
   */
  val mutableIsLoading = MutableStateFlow(true)
  val isLoading: StateFlow<Boolean> = mutableIsLoading

  /**
   * Null means no outcome yet, and true follows a failed fetch.
   */
  val mutableHasError = MutableStateFlow<Boolean?>(null)
  val hasError: StateFlow<Boolean?> = mutableHasError
}
