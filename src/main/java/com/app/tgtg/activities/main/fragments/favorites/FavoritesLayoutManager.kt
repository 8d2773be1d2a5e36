package com.app.tgtg.activities.main.fragments.favorites

import app.favorites.FavoritesFragment

import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.q0_2

class FavoritesLayoutManager(val fragment: FavoritesFragment) :
    LinearLayoutManager() {
    override fun r(): q0_2 =
        q0_2(-1, -2)

    override fun g0(state: D0_2) {
        super.g0(state)
        if (!fragment.firstLoad) {
            return
        }
        // Passes when R0() is non-negative and at least Q0(); e.g. R0() 3 and Q0() 0 give 4.
        if (R0() >= 0 && R0() - Q0() + 1 > 0) {
            fragment.apply {
                // Cleared before tracking so that only the first qualifying layout pass tracks
                // impressions.
                firstLoad = false
                trackImpressions()
            }
        }
    }

}
