// Stands for androidx.compose.runtime.Updater.set: applies value to the current node with block
// when the node is new or the value changed.
package updater

import T.m_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

object NodeUpdater {
    @JvmStatic
    fun <V> set(composer: m_2, value: V, block: ComposeUiNode.(V) -> Unit) =
        Updater<ComposeUiNode>(composer.c).set(value, block)
}
