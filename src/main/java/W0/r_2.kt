// Stands for androidx.compose.ui.window.DialogLayout (internal), the parent of a dialog's content
// view, seen as the DialogWindowProvider it implements.
package W0

typealias r_2 = androidx.compose.ui.window.DialogWindowProvider
