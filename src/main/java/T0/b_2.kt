// Stands for androidx.compose.ui.unit.Density.
package T0

typealias b_2 = androidx.compose.ui.unit.Density
