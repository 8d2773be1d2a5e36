package app.main.nav

import app.manufacturer.ImpressionElement
import com.app.tgtg.model.ItemId
import impression.ImpressionEvent
import analytics.RecommendationSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TrackableItemsIterator(
    private val items: List<ImpressionElement?>,
    private val host: ImpressionHelper,
    private val source: RecommendationSource,
    private val callback: (ImpressionEvent) -> Unit
) {
    /**
     * Elements are handled one after another, and each visible one waits 300 ms. With five visible
     * elements, a run takes at least 1.5 s.
     */
    suspend operator fun invoke() {
        // Elements without an item id or a view are skipped.
        items.forEach { element ->
            element?.leanImpressionObject?.itemId?.let { id ->
                element.view?.let { view ->
                    val key = "$id$source"
                    val i = element.horPos
                    val i2 = element.vertPos
                    withContext(Dispatchers.Default) {
                        // A key already pending, whether waiting or confirmed, is not reported
                        // again.
                        if (host.pendingLeanImpressions.containsKey(key)) return@withContext null
                        if (!view.isShownOnScreen()) return@withContext null
                        host.pendingLeanImpressions[key] = element.leanImpressionObject
                        // The impression only counts if the view is still shown after a short delay.
                        delay(300L)
                        // The timestamp and offset are read after the delay, when the impression
                        // is confirmed.
                        return@withContext if (view.isShownOnScreen()) {
                            val s = DateFormatter.currentTimestamp()
                            val m = DateFormatter.timezoneOffset()
                            // A missing quantity is sent as 0.
                            ImpressionEvent(
                                "",
                                s,
                                m,
                                ItemId(id),
                                source,
                                element.leanImpressionObject.quantity
                                    ?: 0,
                                null as String?,
                                i,
                                i2,
                                element.leanImpressionObject.itemLabel,
                                null as String?,
                                null as String?,
                                "Android",
                                "24.7.3",
                                null as List<ImpressionEvent>?
                            )
                        } else {
                            host.pendingLeanImpressions.remove(key)
                            null
                        }
                    }?.let {
                        // The callback runs after withContext returns, on the caller's context.
                        callback(it)
                    }
                }
            }
        }
    }
}
