/*
 * Fetches discover buckets from itemRepository and publishes them on the view model. A non-null
 * result is stored in bucketState, and its rows are sent to selectedLocation wrapped in a UiEvent.
 * With no result, handleError gets the returned error, or a generic Throwable if both values are
 * null. Every path calls loadingState.k(false), and cancellation is rethrown after that call
 * instead of being handled.
 */
package app.discover

import app.common.DiscoverTracker
import app.event.UiEvent
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DiscoverViewModel.loadBucketsCoroutine(
    forceRefresh: Boolean,
    tracker: DiscoverTracker,
) {
    try {

        val (bucketsResult,error) =                 itemRepository.fetchDiscoverBuckets(
            forceRefresh,
            tracker,
            null,
        )
        when{
            bucketsResult != null -> {
                val items = bucketsResult.rows
                bucketState = bucketsResult

                for (row in items) {
                    // When several rows are FAVORITES buckets, the last one becomes
                    // selectedBucket.
                    if (row is DiscoverBucket && row.displayType == "FAVORITES") {
                        selectedBucket = row
                    }
                }
                selectedLocation.k(UiEvent(items))
                discoverBuckets.k(false)
                loadingState.k(false) //hide loader when data is loaded

            } error != null -> {
                handleError(error)
                loadingState.k(false)
            }else -> {
                handleError(Throwable("Error"))
                loadingState.k(false)
            }
            }
    } catch (exception: Throwable) {
        loadingState.k(false)
        // Cancellation is rethrown so the coroutine still stops; any other throwable goes to
        // handleError.
        if (exception is CancellationException) throw exception
        handleError(exception)
    }
}
