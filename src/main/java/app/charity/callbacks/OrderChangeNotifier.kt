/*
 * Keeps one shared order-changed string and the listeners that OrderChangedProperty calls on it.
 */
package app.charity.callbacks

internal object OrderChangeNotifier {
    var orderChanged: String by OrderChangedProperty("")
    val listeners: MutableList<(String) -> Unit> = ArrayList()
}
