package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.format.PriceFormatter

/**
 * The chosen search location on the discover screen: its name and the search radius. Tapping it
 * runs onClickAction, which opens the location picker.
 */
class DiscoverLocationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    var onClickAction: (() -> Unit)? = null
    private val nameView = TextView(context)
    private val radiusView = TextView(context)

    init {
        orientation = VERTICAL
        addView(nameView)
        addView(radiusView)
        setOnClickListener { onClickAction?.invoke() }
    }

    fun setLocationName(name: String) {
        nameView.text = name
    }

    // The radius in kilometres.
    fun setRadius(radius: Double) {
        radiusView.text = PriceFormatter.formatDistance(radius)
    }
}
