package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/** A scroll view whose content fades out at the bottom edge while more lies below. */
class BottomFadingScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength((48 * resources.displayMetrics.density).toInt())
    }

    // No fade at the top.
    override fun getTopFadingEdgeStrength(): Float = 0f
}
