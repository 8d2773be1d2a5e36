// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under readable names: the layout
// node factory and the setters a layout applies to its node (the same values as A0.k_2).
package node

object UiNodeOps {
    @JvmField
    val constructor: () -> Any = A0.k_2.b

    @JvmField
    val setMeasurePolicy: Function2<Any?, Any?, Unit> = A0.k_2.e

    @JvmField
    val setLocalMap: Function2<Any?, Any?, Unit> = A0.k_2.d

    @JvmField
    val setCompositeKeyHash: Function2<Any?, Any?, Unit> = A0.k_2.f
}
