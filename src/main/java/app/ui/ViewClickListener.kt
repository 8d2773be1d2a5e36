package app.ui

import android.view.View
import v1.Callback

/**
 * A click listener that hands the clicked view to a callback, or to a block.
 */
class ViewClickListener(private val callback: Callback) : View.OnClickListener {

    constructor(block: (View) -> Unit) : this(object : Callback {
        override fun accept(value: Any) = block(value as View)
    })

    override fun onClick(view: View) {
        callback.accept(view)
    }
}
