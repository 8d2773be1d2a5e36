// Stands for kotlin.Function, the common supertype of the callbacks passed in these slots.
package fc

typealias e_2 = kotlin.Function<*>
