package app.charity.orderview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Base of the views that are pages of a list (order pages, discover rows): a frame holding the page's own layout. */
abstract class OrderItemBaseView : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)
}
