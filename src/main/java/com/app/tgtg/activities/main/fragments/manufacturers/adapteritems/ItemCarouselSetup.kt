package com.app.tgtg.activities.main.fragments.manufacturers.adapteritems

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import item.ui.CarouselImpressionTracker

/**
 * Layout manager of a manufacturer carousel of item cards. The cards shown by the first
 * completed layout are tracked once; later ones are tracked while the row scrolls.
 */
class ItemCarouselSetup(private val tracker: CarouselImpressionTracker) :
    LinearLayoutManager(tracker.carouselBinding.root.context) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (tracker.active) {
            tracker.active = false
            CarouselImpressionTracker.trackImpressions(tracker)
        }
    }
}
