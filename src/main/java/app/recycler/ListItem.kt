// Stands for com.mikepenz.fastadapter.GenericItem: a row of a FastAdapter list.
package app.recycler

typealias ListItem = com.mikepenz.fastadapter.GenericItem
