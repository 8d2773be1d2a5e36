package com.app.tgtg.activities.orderview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The swipe-to-collect slider of the redeem views: a seek bar the user drags to the end to collect
 * an order; its listeners read the progress and reset it to 0 when the swipe stops short.
 */
class OrderSwiper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatSeekBar(context, attrs)
