package com.app.tgtg.activities.main.fragments.browse.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.browselist.BrowseListFragment

class BrowseListLayoutManager(
    val fragment: BrowseListFragment
) : LinearLayoutManager(fragment.requireContext()) {

    override fun onLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)

        // This only acts while the fragment has flagged a pending load.
        if (!fragment.pendingLoad) return

        val lastVisible = findLastVisibleItemPosition()
        val firstVisible = findFirstVisibleItemPosition()

        // Skip when the last visible position is negative or the visible span is not positive. pendingLoad then
        // stays set and is checked again after the next layout pass.
        if (lastVisible < 0 || lastVisible - firstVisible + 1 <= 0) return

        // The flag is cleared before loading, so later completed layouts don't request the same
        // page again.
        fragment.pendingLoad = false
        fragment.loadNextPage()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }
}
