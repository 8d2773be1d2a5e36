// Stands for androidx.compose.runtime.Applier under its readable name (see e_2).
package T

typealias Applier = androidx.compose.runtime.Applier<*>
