// Stands for com.mikepenz.fastadapter.adapters.FastItemAdapter (fastadapter-extensions-utils): m is
// its own ItemAdapter (itemList appends groups of rows to it), a is addAdapter(index, adapter), g is
// onClickListener.
package Qb

import com.mikepenz.fastadapter.ClickListener
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter

open class a_2<Item : GenericItem>(val m: Pb.a_2<Item> = Pb.a_2()) : FastItemAdapter<Item>(m) {
    fun <A : IAdapter<Item>> a(index: Int, adapter: A) {
        addAdapter(index, adapter)
    }

    /** The rows of m, to which whole groups of rows are appended (each row must be an Item). */
    val itemList: Rows get() = Rows()

    inner class Rows {
        @Suppress("UNCHECKED_CAST")
        fun add(rows: List<*>) {
            m.add(rows as List<Item>)
        }
    }

    var g: ClickListener<Item>?
        get() = onClickListener
        set(value) {
            onClickListener = value
        }
}
