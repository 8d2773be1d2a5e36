// Stands for androidx.arch.core.util.Function (apply(input)).
package s

typealias a_2 = androidx.arch.core.util.Function<Any?, Any?>
