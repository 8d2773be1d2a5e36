package app.ui2

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The content of a popup window: it holds the inflated popup layout and is never taller than [maxHeight]. */
class PopupContentView(context: Context) : FrameLayout(context) {
    var maxHeight: Int = Int.MAX_VALUE

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val limited = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) maxHeight else minOf(height, maxHeight)
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(limited, View.MeasureSpec.AT_MOST))
    }
}
