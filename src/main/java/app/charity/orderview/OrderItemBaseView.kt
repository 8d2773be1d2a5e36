package app.charity.orderview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Base of the card views that a list row or an order page inflates its layout into. */
abstract class OrderItemBaseView : FrameLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
