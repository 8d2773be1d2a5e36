/*
 * Plain holder of an item id with an optional quantity and label.
 */
package app.manufacturer

class ItemSelection(val quantity: Int?, val itemId: String, val itemLabel: String?)
