// Stands for androidx.compose.ui.focus.FocusManager.
package j0

typealias e_2 = androidx.compose.ui.focus.FocusManager
