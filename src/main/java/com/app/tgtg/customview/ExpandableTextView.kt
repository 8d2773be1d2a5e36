package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that shows its first lines and expands to the whole text on a tap (and collapses on the
 * next). The callback runs each time the text is expanded.
 */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    var isExpanded = false
        private set
    private var expandActivatedCallback: (() -> Unit)? = null

    init {
        maxLines = COLLAPSED_LINES
        setOnClickListener { toggleExpanded() }
    }

    fun setOriginalText(text: CharSequence) {
        setText(text)
    }

    fun setExpandActivatedCallback(callback: () -> Unit) {
        expandActivatedCallback = callback
    }

    fun toggleExpanded() {
        isExpanded = !isExpanded
        maxLines = if (isExpanded) Int.MAX_VALUE else COLLAPSED_LINES
        if (isExpanded) expandActivatedCallback?.invoke()
    }

    companion object {
        const val COLLAPSED_LINES = 4
    }
}
