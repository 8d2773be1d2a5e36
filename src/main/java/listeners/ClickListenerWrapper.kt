package listeners

import adapter.ItemDelegate
import android.view.View
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IAdapter

/**
 * A FastAdapter row click listener handing taps on ItemDelegate rows to [handler]; the tap counts
 * as consumed when a row was handed on.
 */
class ClickListenerWrapper(private val handler: (View, IAdapter<GenericItem>, ItemDelegate, Int) -> Any) :
    (View?, IAdapter<GenericItem>, GenericItem, Int) -> Boolean {
    override fun invoke(view: View?, adapter: IAdapter<GenericItem>, item: GenericItem, position: Int): Boolean {
        if (view == null || item !is ItemDelegate) return false
        handler(view, adapter, item, position)
        return true
    }
}
