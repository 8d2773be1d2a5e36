// Stands for androidx.compose.ui.semantics.SemanticsModifierKt: a is Modifier.semantics(mergeDescendants, properties).
@file:Suppress("UNCHECKED_CAST")

package F0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object k_2 {
    /**
     * The properties lambda arrives untyped and is cast to the receiver form semantics needs. With
     * mergeDescendants true, descendants' semantics merge into this node.
     */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
