// Stands for kotlin.jvm.functions.Function3.
package tc

typealias n_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
