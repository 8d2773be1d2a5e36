/*
 * A vertical layout manager for the favorites fragment's list that reports impressions once. Rows
 * default to full width and wrap their height, and the first completed layout with a visible item
 * while isFirstLoad is set triggers trackImpressions.
 */
package com.app.tgtg.activities.main.fragments.favorites

import app.favorites.FavoritesFragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager

class FavoritesLayoutManager(val fragment: FavoritesFragment) :
    LinearLayoutManager(fragment.requireContext()) {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(-1, -2)

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
        if (!fragment.isFirstLoad) {
            return
        }
        // Passes when findLastVisibleItemPosition() is non-negative and at least findFirstVisibleItemPosition(); e.g. findLastVisibleItemPosition() 3 and findFirstVisibleItemPosition() 0 give 4.
        if (findLastVisibleItemPosition() >= 0 && findLastVisibleItemPosition() - findFirstVisibleItemPosition() + 1 > 0) {
            fragment.apply {
                // The flag is cleared before trackImpressions so that every later layout pass
                // returns early at the flag check.
                isFirstLoad = false
                trackImpressions()
            }
        }
    }

}
