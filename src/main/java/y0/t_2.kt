// Stands for androidx.compose.ui.layout.LayoutCoordinates.
package y0

typealias t_2 = androidx.compose.ui.layout.LayoutCoordinates
