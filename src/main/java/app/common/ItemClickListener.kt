package app.common

import android.view.View
import app.item.ui.BasicItemDelegate
import com.app.tgtg.model.remote.item.response.BasicItem
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IAdapter

/**
 * A list adapter's row click listener that hands the tapped row's item to [onItemClick]; taps on
 * rows without an item are not consumed.
 */
class ItemClickListener(private val onItemClick: (BasicItem) -> Unit) :
    (View?, IAdapter<GenericItem>, GenericItem, Int) -> Boolean {
    override fun invoke(view: View?, adapter: IAdapter<GenericItem>, row: GenericItem, position: Int): Boolean {
        val item = (row as? BasicItemDelegate)?.item ?: return false
        onItemClick(item)
        return true
    }
}
