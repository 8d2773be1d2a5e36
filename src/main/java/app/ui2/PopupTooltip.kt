/*
 * Builds a new set of tooltip views on each show() and wraps them in a focusable PopupWindow
 * dropped below the anchor. It keeps that window so that dismiss() can close it later.
 */
package app.ui2

import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A small tooltip with [title] and [text] shown under an anchor view, moved [offsetDp] to the side;
 * a tap outside closes it.
 */
class PopupTooltip(
    private val inflater: LayoutInflater,
    private val title: String,
    private val text: String,
    private val offsetDp: Int,
) {
    /**
     * Null until the first show(), so calling dismiss() before then does nothing.
     */
    private var popup: PopupWindow? = null

    fun show(anchor: View) {
        val context = inflater.context
        val density = context.resources.displayMetrics.density
        // 12 dp in pixels, e.g. 36 px at density 3.0, used on every side of the white box.
        val padding = (12 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply {
                this.text = title
                setTypeface(typeface, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            })
            addView(TextView(context).apply {
                this.text = this@PopupTooltip.text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            })
        }
        // The window is focusable and reports outside touches, so a tap elsewhere closes it. The x
        // offset turns offsetDp into pixels, e.g. 8 dp at density 2.0 gives 16 px, with no
        // vertical shift.
        popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor, (offsetDp * density).toInt(), 0)
        }
    }

    fun dismiss() {
        popup?.dismiss()
    }
}
