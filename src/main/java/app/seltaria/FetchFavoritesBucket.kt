/*
 * Loads the first page of the "FavoritesSeltaRia" bucket, from offset 0 with pageSize items (50),
 * and writes the result into the view model's state flows.
 */
package app.seltaria

import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.DiscoverSingleBucketResponse
import com.app.tgtg.model.remote.discover.response.SingleBucket

class FetchFavoritesBucket(
  private val viewModel: SeltaRiaFavoritesViewModel
) {
  suspend fun fetch() {
    val result: Result<DiscoverSingleBucketResponse> = viewModel.itemRepository
        .loadBucketPage(BucketFillerType("FavoritesSeltaRia"),
            SingleBucketPaging(0, viewModel.pageSize))

    // On success the bucket and its items are published, but isLoading is left as it is.
    if (result.isSuccess) {
      val response: DiscoverSingleBucketResponse = result.getOrThrow()
      viewModel.mutableBucket.value = SingleBucket(response.bucket)
      viewModel.mutableItems.value = response.bucket.items
    }

    // On failure loading stops and hasError turns true, while items and bucket keep their earlier
    // values.
    if (result.exceptionOrNull() != null) {
      viewModel.mutableIsLoading.value = false
      viewModel.mutableHasError.value = true
    }
  }
}
