// Stands for androidx.compose.ui.unit.LayoutDirection.
package T0

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
