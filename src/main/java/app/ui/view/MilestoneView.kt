package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import milestone.StoreMilestone

/** A details row that its caller inflates a row layout into (e.g. the order's price row). */
class MilestoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /** A store's milestone badge: the milestone's label. */
    constructor(context: Context, milestone: StoreMilestone) : this(context) {
        addView(TextView(context).apply { text = milestone.label })
    }
}
