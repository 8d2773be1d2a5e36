// Stands for androidx.compose.ui.semantics.SemanticsPropertyReceiver.
package F0

typealias u_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
