// Stands for com.mikepenz.fastadapter.adapters.ModelAdapter; storage is its itemList.
package app.recycler.adapters

import com.mikepenz.fastadapter.IItemList
import com.mikepenz.fastadapter.adapters.ModelAdapter

typealias ItemList = ModelAdapter<*, *>

val ItemList.storage: IItemList<*>
    get() = itemList
