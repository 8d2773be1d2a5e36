// Stands for androidx.compose.runtime.Applier (the compiled-form code checks the composer's
// applier against it before emitting a node).
package T

typealias e_2 = androidx.compose.runtime.Applier<*>
