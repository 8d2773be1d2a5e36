// Stands for androidx.compose.ui.layout.MeasurePolicy.
package y0

typealias L_2 = androidx.compose.ui.layout.MeasurePolicy
