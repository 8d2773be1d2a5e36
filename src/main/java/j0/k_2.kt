// Stands for androidx.compose.ui.focus.FocusRequester.
package j0

typealias k_2 = androidx.compose.ui.focus.FocusRequester
