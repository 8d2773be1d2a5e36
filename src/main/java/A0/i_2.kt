// Stands for the type of the androidx.compose.ui.node.ComposeUiNode setters (see k_2.d, e, f) that
// Updater.set applies to a layout node.
package A0

typealias i_2 = Function2<Any?, Any?, Unit>
