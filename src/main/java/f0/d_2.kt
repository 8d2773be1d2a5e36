// Stands for androidx.compose.ui.Alignment.
package f0

typealias d_2 = androidx.compose.ui.Alignment
