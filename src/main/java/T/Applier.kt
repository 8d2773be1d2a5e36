// Stands for androidx.compose.runtime.Applier under its readable name.
package T

typealias Applier = androidx.compose.runtime.Applier<*>
