package app.ui.components

/** A scroll position ([value]) and the range it may take between the minimum and maximum heights. */
data class ScrollRangeInfo(val value: Int, val range: IntRange)
