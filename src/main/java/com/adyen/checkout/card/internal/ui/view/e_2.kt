package com.adyen.checkout.card.internal.ui.view

import android.view.View
import android.widget.AdapterView
import app.locationpicker.MapView
import app.ui2.CountrySpinnerPopup

/**
 * The app's list-row click listeners, merged by the shrinker into one class; kind picks the
 * list: 1 the map search's suggestions, 2 the country picker popup's rows.
 */
class e_2(val target: Any, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            1 -> (target as MapView).onSuggestionClicked(position)
            else -> {
                // Rows follow the order of countries, so the position indexes straight into it.
                val popup = target as CountrySpinnerPopup
                popup.listener(popup.countries[position])
                popup.dismiss()
            }
        }
    }
}
