// Stands for androidx.compose.ui.node.ComposeUiNode.Companion: the node constructor and the
// setters the compiled-form layout code hands to Updater.set.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package A0

import androidx.compose.ui.node.ComposeUiNode

object k_2 {
    /** Constructor */
    @JvmField
    val b: () -> Any = ComposeUiNode.Constructor

    /** SetResolvedCompositionLocals */
    @JvmField
    val d: Function2<Any?, Any?, Unit> = ComposeUiNode.SetResolvedCompositionLocals as Function2<Any?, Any?, Unit>

    /** SetMeasurePolicy */
    @JvmField
    val e: Function2<Any?, Any?, Unit> = ComposeUiNode.SetMeasurePolicy as Function2<Any?, Any?, Unit>

    /** SetCompositeKeyHash */
    @JvmField
    val f: Function2<Any?, Any?, Unit> = ComposeUiNode.SetCompositeKeyHash as Function2<Any?, Any?, Unit>
}
