// Stands for kotlin.properties.ObservableProperty.
package wc

typealias b_2<V> = kotlin.properties.ObservableProperty<V>
