/*
 * When afterChange runs, each listener in OrderChangeNotifier gets the new value in list order;
 * the old value is ignored.
 */
package app.charity.callbacks

import kotlin.reflect.KProperty
import wc.b_2

internal class OrderChangedProperty(value: String) : b_2<String>(value) {
    override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
        OrderChangeNotifier.listeners.forEach { call -> call(newValue) }
    }
}
