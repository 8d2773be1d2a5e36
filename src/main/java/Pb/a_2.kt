// Stands for com.mikepenz.fastadapter.adapters.ItemAdapter: b is clear(), c is adapterItems, d is
// add(items) (the search list clears, then appends its rows and after them the expanded-radius rows).
package Pb

import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.ItemAdapter

open class a_2<Item : GenericItem> : ItemAdapter<Item>() {
    fun b() {
        clear()
    }

    fun c(): List<Item> = adapterItems

    /** The callers hand in the view model's rows as a plain list; each row must be an Item. */
    @Suppress("UNCHECKED_CAST")
    fun d(items: List<*>) {
        add(items as List<Item>)
    }
}
