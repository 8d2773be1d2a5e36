// Stands for the type of androidx.compose.ui.node.ComposeUiNode.Constructor (see k_2.b): the
// factory of a layout node.
package A0

typealias j_2 = () -> Any
