package app.main.nav

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.RecommendationSource
import app.manufacturer.ItemSelection
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.response.BasicItem
import impression.ImpressionEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** True while the view is attached, shown and at least partly on the screen. */
fun View.isShownOnScreen(): Boolean = isShown && getGlobalVisibleRect(Rect())

/**
 * Builds item impressions (ImpressionEvent) for cards the user saw. A card counts once it has
 * stayed on screen for 300 ms; each item and source is reported once until trackedImpressions is
 * cleared. Confirmed impressions go to the caller's callback, which hands them to EventRepository.
 */
class ImpressionHelper {
    /**
     * Item cards waiting out the delay or already reported, by item id and source; clearing it
     * lets the same cards be reported again.
     */
    val pendingItemImpressions = ConcurrentHashMap<String, BasicItem>()

    val trackedImpressions: MutableMap<String, BasicItem> get() = pendingItemImpressions

    /** Carousel entries waiting out the delay or confirmed, by item id and source. */
    val pendingLeanImpressions = ConcurrentHashMap<String, ItemSelection>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun createImpression(
        item: BasicItem,
        source: RecommendationSource,
        position: Int? = null,
        bucketId: String? = null,
        screenName: String? = null,
    ): ImpressionEvent {
        val now = Date()
        return ImpressionEvent(
            sessionId = "",
            timeStampUtc = format(now, TimeZone.getTimeZone("UTC")),
            timeStampLocal = format(now, TimeZone.getDefault()),
            itemId = item.information.itemId,
            contextType = source,
            itemStock = item.itemsAvailable,
            discoverBucketId = bucketId ?: screenName,
            itemPositionHorizontal = null,
            itemPositionVertical = position,
            coverPictureId = item.information.coverPicture?.pictureId,
            logoPictureId = item.store.logoPicture?.pictureId,
            platform = "Android",
            version = "24.7.3",
            storeName = item.store.storeName,
        )
    }

    /** The impression of a card at list position [position], in row [row] (0 for plain lists). */
    fun createImpressionEvent(
        item: BasicItem,
        source: RecommendationSource,
        bucketId: String,
        position: Int,
        row: Int,
    ): ImpressionEvent =
        createImpression(item, source, position, bucketId.ifEmpty { null })
            .copy(itemPositionHorizontal = row)

    /** Whether the view is on screen now and still after 300 ms. */
    suspend fun checkVisibility(view: View, navigator: Navigator, position: Int): Boolean {
        if (!view.isShownOnScreen()) return false
        delay(300L)
        return view.isShownOnScreen()
    }

    /** Checks one card ([navigator] kind, at [position]) and tells [callback] whether it was seen. */
    fun trackImpression(view: View?, navigator: Navigator, position: Int, callback: (Boolean) -> Unit) {
        scope.launch { VisibilityCheckAction(view, this@ImpressionHelper, navigator, position, callback)() }
    }

    fun trackImpression(
        items: List<BasicItem?>,
        layoutManager: LinearLayoutManager,
        source: RecommendationSource,
        callback: (ImpressionEvent) -> Unit,
    ) = trackImpressions(items, layoutManager, source, onImpression = { _, event -> callback(event) })

    fun track(
        items: List<BasicItem?>,
        layoutManager: LinearLayoutManager,
        source: RecommendationSource,
        callback: (Int, ImpressionEvent) -> Unit,
    ) = trackImpressions(items, layoutManager, source, onImpression = callback)

    /**
     * Reports the visible rows of a list whose entries are [impressions] (null for rows that are no
     * item). Nothing is tracked while [shouldImpressionBeTracked] answers false.
     */
    fun trackImpressions(
        impressions: List<BasicItem?>,
        layoutManager: LinearLayoutManager,
        expectedRecommendationSource: RecommendationSource,
        positionOffset: Int = 0,
        bucketToRecommendationSource: (() -> DiscoverBucket?)? = null,
        onImpression: ((Int, ImpressionEvent) -> Unit)? = null,
        shouldImpressionBeTracked: (() -> Boolean)? = null,
    ) {
        if (shouldImpressionBeTracked?.invoke() == false) return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == -1 || last == -1) return
        val bucketId = bucketToRecommendationSource?.invoke()?.fillerType ?: ""
        for (position in first..minOf(last, impressions.size - 1)) {
            val item = impressions[position] ?: continue
            val view = layoutManager.findViewByPosition(position) ?: continue
            val key = "${item.information.itemId.value}$expectedRecommendationSource"
            val listPosition = position + positionOffset
            scope.launch {
                val event = DelayedItemAddAction(
                    this@ImpressionHelper, key, view, item, expectedRecommendationSource, bucketId, listPosition, 0
                )() ?: return@launch
                onImpression?.invoke(listPosition, event)
            }
        }
    }

    private fun format(date: Date, zone: TimeZone): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply { timeZone = zone }.format(date)
}
