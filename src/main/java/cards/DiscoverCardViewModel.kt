package cards

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.data.impact.PreferenceMigrator
import app.evdebex.FavouriteWidgetScheduler
import app.event.UiEvent
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.discover.request.BucketFillerType
import com.app.tgtg.model.remote.discover.request.SingleBucketPaging
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.BasicItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * View model the DI graph builds at id 3 for the discover cards: the bucket screen (one bucket's
 * whole list, loaded by its filler type) and the favourite toggles made there.
 */
class DiscoverCardViewModel(
    val repository: DiscoverRepository,
    val favoritesRepository: EventRepository,
    val analytics: EventTrackingManager,
    val widgetScheduler: FavouriteWidgetScheduler,
) : ViewModel() {
    val bucketData = MutableLiveData<DiscoverBucket?>()
    val isLoading = MutableLiveData<Boolean>()
    val showLoadingPopup = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<UiEvent<Throwable>>()

    private val favoriteChanges = MutableSharedFlow<BasicItem>(extraBufferCapacity = 1)

    /** Each item whose favourite flag the server accepted a change of. */
    val favoriteUpdates: SharedFlow<BasicItem> = favoriteChanges

    /** Loads the first page of the bucket of [fillerType]; a failure is handed on as an error event. */
    fun loadFillerBucket(fillerType: String) {
        viewModelScope.launch {
            isLoading.value = true
            repository.loadBucketPage(BucketFillerType(fillerType), SingleBucketPaging(0, BUCKET_PAGE_SIZE))
                .onSuccess { bucketData.value = it.bucket }
                .onFailure { errorEvent.value = UiEvent(it) }
            isLoading.value = false
        }
    }

    /** Flips the item's favourite flag once the server accepted it, as the browse list does. */
    fun changeFavorite(item: BasicItem?) {
        item ?: return
        viewModelScope.launch {
            showLoadingPopup.value = true
            repository.toggleFavorite(item, null).onSuccess {
                item.changeFavorite(!item.favorite)
                PreferenceMigrator.appsettings.edit().putBoolean("hasFavoritesChanged", true).apply()
                // Only additions are tracked.
                if (item.favorite) {
                    analytics.trackEvent(
                        AnalyticsEvent.ACTION_ADD_TO_FAVORITES,
                        mapOf(AnalyticsParam.SOURCE to "Bucket", AnalyticsParam.ITEM_TYPE to item.itemTypeForTrackingValue()),
                    )
                }
                widgetScheduler.refresh()
                favoriteChanges.emit(item)
            }
            showLoadingPopup.value = false
        }
    }

    companion object {
        const val BUCKET_PAGE_SIZE = 50
    }
}
