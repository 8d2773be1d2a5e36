// Stands for androidx.compose.ui.graphics.Path.
package l0

typealias I_2 = androidx.compose.ui.graphics.Path
