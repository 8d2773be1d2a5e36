/*
 * A vertical layout manager for the manufacturer fragment. After a layout pass that shows an item
 * while needsLoad is set, it clears needsLoad and calls loadNextPage, so later layouts skip the
 * call until the fragment sets needsLoad again.
 */
package com.app.tgtg.activities.main.fragments.manufacturers

import app.manufacturer.ManufacturerFragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager

class ManufacturerLayoutManager(val fragment: ManufacturerFragment) :
    LinearLayoutManager(fragment.requireContext()) {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(-1, -2)

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (!fragment.needsLoad)
            return
        if (findLastVisibleItemPosition() >= 0 && findLastVisibleItemPosition() - findFirstVisibleItemPosition() + 1 > 0)
            fragment.apply {
                needsLoad = false
                loadNextPage()
            }
    }
}
