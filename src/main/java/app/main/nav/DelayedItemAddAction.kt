/*
 * Reports an item impression only when its view is still on screen after a 300 ms wait. The host's
 * pending map stops the same key from being counted twice.
 */
package app.main.nav

import android.view.View
import com.app.tgtg.model.remote.item.response.BasicItem
import impression.ImpressionEvent
import analytics.RecommendationSource
import kotlinx.coroutines.delay

class DelayedItemAddAction(
    private val host: ImpressionHelper,
    private val key: String,
    private val view: View,
    private val item: BasicItem,
    private val source: RecommendationSource,
    private val origin: String,
    private val position: Int,
    private val size: Int
) {
    suspend operator fun invoke(): ImpressionEvent? {
        if (host.pendingItemImpressions.containsKey(key)) return null
        if (!view.isShownOnScreen()) return null
        // Recorded before the wait, so a second call for this key returns null in the meantime.
        // The entry stays after a reported impression.
        host.pendingItemImpressions[key] = item
        // The impression only counts if the view is still shown after a short delay.
        delay(300L)
        return if (view.isShownOnScreen()) {
            host.createImpressionEvent(item, source, origin, position, size)
        } else {
            // Dropping the key lets a later call try again.
            host.pendingItemImpressions.remove(key)
            null
        }
    }
}
