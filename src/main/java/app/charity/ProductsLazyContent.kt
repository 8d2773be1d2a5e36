/*
 * One function object serves three roles over a shared list, picked by id: emit product rows, test
 * item holders against the list, or emit filter rows.
 */
package app.charity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.listing.ItemHolder
import app.listing.ItemType2
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem

/** Lazy list contents and an item filter over [list]; [id] selects which one runs. */
class ProductsLazyContent(
    val id: Int,
    val list: List<Any?>
) : (Any?) -> Any? {
    public override fun invoke(p0: Any?): Any? {
        when (id) {
            0 -> {
                val scope = p0 as LazyListScope
                scope.items(list.size) { index -> ProductRow(list[index]) }
                return Unit
            }

            1 -> {
                val holder = p0 as ItemHolder
                // Used as a predicate here, so holders of any other type are excluded with false.
                if (holder.type !== ItemType2.BASE_ITEM) return false
                val itemId: ItemId? = (holder.item as BasicItem?)?.information?.itemId
                // The result is true when the id is absent, so a list of [A, B] keeps C and drops
                // A; a null item gives a null id, which is kept unless the list holds null.
                return !list.contains(itemId)
            }

            else -> {
                val scope = p0 as LazyListScope
                scope.items(list) { entry -> FilterRow(entry) }
                return Unit
            }
        }
    }
}
