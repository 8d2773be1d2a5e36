// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under a readable name: the node
// constructor and the setters handed to Updater.set (the same values as k_2).
package A0

object ComposeNodeSetters {
    @JvmField val nodeFactory: () -> Any = k_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = k_2.e
    @JvmField val setCompositionLocalMap: Function2<Any?, Any?, Unit> = k_2.d
    @JvmField val setCompositeKeyHash: Function2<Any?, Any?, Unit> = k_2.f
}
