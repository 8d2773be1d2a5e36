/*
 * Wraps a single BasicItem as one list row, compared by item equality.
 */
package app.zenmelix

import com.app.tgtg.model.remote.item.response.BasicItem

data class MagicBagItem(val item: BasicItem): ListItem() {
    override fun toString(): String = "MagicBag(item=$item)"
}
