/*
 * Fetches one page of favorites plus a short extra list for FavoritesFragment, and reports the
 * outcome only through FavoritesViewModel fields and LiveData. load requests the FavoritesSeltaRia
 * bucket and then the requested Favorites page, one after the other. It builds ItemHolder rows
 * from whichever request succeeded. On success or error it clears isLoadingMore and posts
 * isRefreshing false, which hides the fragment's loading popup.
 */
package app.favorites

import app.event.UiEvent
import app.listing.ItemHolder
import app.listing.ItemType2 as ItemType
import app.location.LocationException
import app.logging.Logger
import app.main.nav.isAvailable
import extensions.isNotNullOrEmpty
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class FavoritesLoader(private val viewModel: FavoritesViewModel,
                      private val page: Int
) {

    suspend fun load() {
        val repository = viewModel.itemRepository
        try {
            // The extra bucket is requested at offset 0 every time, so each page reuses the same
            // first results.
            val seltaRiaBucket = repository.loadBucketPage(BucketFillerType("FavoritesSeltaRia"), SingleBucketPaging(0, viewModel.pageSize))
            val favoritesBucket = repository.loadBucketPage(BucketFillerType("Favorites"), SingleBucketPaging(page, viewModel.pageSize))
            // An error is posted only when both requests fail; if one succeeds, the other
            // contributes no rows. The error kind comes from the Favorites exception.
            if (seltaRiaBucket.isFailure && favoritesBucket.isFailure) {
                val exception = favoritesBucket.exceptionOrNull()
                viewModel.errorEvent.postValue(
                    when (exception) {
                        is LocationException -> UiEvent(GenericErrors.LocationServiceNotAvailable)
                        is UnknownHostException -> UiEvent(GenericErrors.Offline)
                        else -> UiEvent(GenericErrors.Generic)
                    }
                )
                viewModel.isLoadingMore = false
                viewModel.isRefreshing.postValue(false)
                return
            }

            // At most three extra items are kept.
            val surpriseItems = seltaRiaBucket.getOrNull()?.bucket?.items.orEmpty().take(3)
            val favoriteItems = favoritesBucket.getOrNull()?.let { response ->
                response.bucket?.let { bucket ->
                    Logger.log("bucket:   $bucket")

                    bucket.title?.let(viewModel.listTitle::postValue)

                    bucket.items?.also {
                        // True when this page is shorter than pageSize (e.g. 12 of 20) or
                        // pageIndex is past initialLoadSize; the fragment's loadPage stops
                        // fetching once this is true.
                        viewModel.hasMore = it.size < viewModel.pageSize || viewModel.pageIndex > viewModel.initialLoadSize
                        // Read from the view model when the loader runs; the fragment advances
                        // pageIndex before launching the loader.
                        if (viewModel.pageIndex == 0) {
                            viewModel.hasItems.postValue(it.any { item -> item.isAvailable() })
                        }
                    }
                }
            }.orEmpty()

            // Becomes a single ITEM_EXTRA_1 row only when there are extra items.
            val seltaRiaHolder = surpriseItems.takeIf { it.isNotNullOrEmpty() }
                ?.let { ItemHolder(null, ItemType.ITEM_EXTRA_1, it) }

            // Favorites come first and the extra row, if any, is appended last, so each loaded
            // page ends with its own extra row.
            val items = favoriteItems
                .map { ItemHolder(it, ItemType.BASE_ITEM, null) }
                .let { it + listOfNotNull(seltaRiaHolder) }

            viewModel.favoriteItems.postValue(UiEvent(items))

            viewModel.isLoadingMore = false
            viewModel.isRefreshing.postValue(false)
        } catch (exception: CancellationException) {
            // Rethrown so cancelling viewModelScope stops the coroutine instead of being reported
            // as an error.
            throw exception
        } catch (exception: Throwable) {
            // Any other thrown error clears the loading flags and maps to the same three error kinds as
            // a double failure.
            viewModel.isLoadingMore = false
            viewModel.isRefreshing.postValue(false)
            viewModel.errorEvent.postValue(
                when (exception) {
                    is LocationException -> UiEvent(GenericErrors.LocationServiceNotAvailable)
                    is UnknownHostException -> UiEvent(GenericErrors.Offline)
                    else -> UiEvent(GenericErrors.Generic)
                }
            )
        }
    }

}
