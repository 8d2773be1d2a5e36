// Stands for androidx.compose.ui.node.ComposeUiNode.Companion: the layout node factory and the
// setters a layout applies to its node (measure policy, composition locals, compound key hash).
package node

import androidx.compose.ui.node.ComposeUiNode

object UiNodeOps {
    @JvmField
    val constructor = ComposeUiNode.Constructor

    @JvmField
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy

    @JvmField
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
}
