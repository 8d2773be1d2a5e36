/*
 * On every scroll step whose horizontal delta lies outside -10..10 inclusive, this listener asks
 * the tracker to record impressions. A dx of 10 is ignored and 11 triggers, and every mode value
 * applies the same test.
 */
package item.ui

import androidx.recyclerview.widget.RecyclerView

internal class CarouselScrollListener(
    private val tracker: CarouselImpressionTracker,
    private val mode: Int,
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Small horizontal movements do not trigger impression tracking
        when (mode) {
            0 -> if (dx !in -10..10) {
                CarouselImpressionTracker.trackImpressions(tracker)
            }

            else -> if (dx !in -10..10) {
                CarouselImpressionTracker.trackImpressions(tracker)
            }
        }
    }
}
