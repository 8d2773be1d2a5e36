// Stands for com.mikepenz.fastadapter.utils.DefaultItemListImpl, the item list of an ItemAdapter;
// items is its backing list.
package app.recycler.utils

typealias ItemListHolder = com.mikepenz.fastadapter.utils.DefaultItemListImpl<*>
