// Stands for androidx.compose.ui.Modifier.
package f0

typealias o_2 = androidx.compose.ui.Modifier
