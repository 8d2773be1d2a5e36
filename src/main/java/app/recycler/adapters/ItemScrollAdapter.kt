// Stands for com.mikepenz.fastadapter.adapters.ItemAdapter as the footer adapter a paging scroll
// listener counts out of its totals.
package app.recycler.adapters

typealias ItemScrollAdapter = com.mikepenz.fastadapter.adapters.ItemAdapter<*>
