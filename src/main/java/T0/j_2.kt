// Stands for androidx.compose.ui.unit.IntRect.
package T0

typealias j_2 = androidx.compose.ui.unit.IntRect
