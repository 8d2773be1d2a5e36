package com.app.tgtg.activities.main.fragments.manufacturers

import app.manufacturer.ManufacturerFragment

import androidx.recyclerview.widget.D0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.q0_2

class ManufacturerLayoutManager(val fragment: ManufacturerFragment) :
    LinearLayoutManager() {
    override fun r(): q0_2 =
        q0_2(-1, -2)

    override fun g0(state: D0_2) {
        super.g0(state)
        if (!fragment.needsLoad)
            return
        // needsLoad is cleared before loadNextPage, so layout passes request no further page until
        // it is set true again.
        if (R0() >= 0 && R0() - Q0() + 1 > 0)
            fragment.apply {
                needsLoad = false
                loadNextPage()
            }
    }
}
