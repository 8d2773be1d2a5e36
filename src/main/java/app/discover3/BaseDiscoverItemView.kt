/*
 * Base row view for discover lists. Subclasses inflate their layout, set itemContainer and call
 * fitContainerToScreen, which resizes that container to a width computed from the hosting
 * Activity. The adapter assigns item on bind, and the view holder installs favoriteOnClickLister
 * to forward favorite taps.
 */
package app.discover3

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.discover.model.DiscoverItem
import app.layout.ItemWidthCalculator
import app.util.unwrapContext

abstract class BaseDiscoverItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr)  {

    open var item: DiscoverItem? = null

    var favoriteOnClickLister: (() -> Unit)? = null

    var itemContainer: View? = null

    /**
     * Needs itemContainer to be set and the context to unwrap to an Activity, or the !! or the
     * cast throws. Assigning the layoutParams back makes the container re-measure with the new
     * width.
     */
    open fun fitContainerToScreen() {
        val screenWidth = sizeSpec.widthFor(context.unwrapContext() as Activity)
        val lparams = itemContainer!!.layoutParams.apply {
            width = screenWidth
        }
        itemContainer!!.layoutParams = lparams
    }
    companion object {
        private val sizeSpec = ItemWidthCalculator(10, 0)

        public var itemWidth: Int = -1
    }

}
