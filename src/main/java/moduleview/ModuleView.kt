package moduleview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The base of the item page's modules: a frame each module inflates its own layout into.
 */
open class ModuleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
