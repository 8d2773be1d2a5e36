package app.ui.base

/**
 * System bar insets in pixels as BaseActivity last collected them; [previous] is the value they
 * replaced (null on the first pass).
 */
data class InsetsValues(val top: Int, val bottom: Int, val previous: InsetsValues?) {
    /** The space a bottom-anchored view keeps clear of the navigation bar. */
    val bottomOffset: Int
        get() = bottom
}
