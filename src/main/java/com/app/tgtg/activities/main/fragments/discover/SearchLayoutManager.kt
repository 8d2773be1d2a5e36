package com.app.tgtg.activities.main.fragments.discover

import app.discover.SearchFragment

import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.q0_2

class SearchLayoutManager(val fragment: SearchFragment) : LinearLayoutManager() {
    override fun r(): q0_2 =
        q0_2(-1, -2)

    override fun g0(state: D0_2) {
        super.g0(state)
        if (!this@SearchLayoutManager.fragment.isFirstLoad)
            return
        // Runs once per first load: isFirstLoad is cleared before trackImpressions, so later
        // layout passes return early.
        if (R0() >= 0 && R0() - Q0() + 1 > 0) {
            // Visible items
            this@SearchLayoutManager.fragment.apply {
                isFirstLoad = false
                trackImpressions()
            }
        }
    }

}
