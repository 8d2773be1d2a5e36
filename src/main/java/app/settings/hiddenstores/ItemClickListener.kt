/*
 * Sends a row click to the row's show consumer for action 0, or to its delete consumer for any
 * other action. It passes the item bound to the row at click time. Nothing is sent before setItem
 * has given the row an item.
 */
package app.settings.hiddenstores

import android.view.View

class ItemClickListener(private val row: HiddenStoresListItem, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (this.action) {
            0 -> {
                val item2 = this.row.getItem()
                if (item2 != null) {
                    this.row.showConsumer.accept(item2)
                }
            }

            else -> {
                val item = this.row.getItem()
                if (item != null) {
                    this.row.deleteConsumer.accept(item)
                }
            }
        }
    }
}
