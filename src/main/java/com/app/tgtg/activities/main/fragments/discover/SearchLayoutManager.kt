/*
 * Lays out the search fragment's list vertically with full-width, wrap-height rows. After the
 * first layout pass that places at least one item while isFirstLoad is set, it clears that flag
 * and calls trackImpressions, so impressions are tracked once per first load.
 */
package com.app.tgtg.activities.main.fragments.discover

import app.discover.SearchFragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager

class SearchLayoutManager(val fragment: SearchFragment) : LinearLayoutManager(fragment.requireContext()) {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(-1, -2)

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (!this@SearchLayoutManager.fragment.isFirstLoad)
            return
        if (findLastVisibleItemPosition() >= 0 && findLastVisibleItemPosition() - findFirstVisibleItemPosition() + 1 > 0) {
            // Visible items
            this@SearchLayoutManager.fragment.apply {
                isFirstLoad = false
                trackImpressions()
            }
        }
    }

}
