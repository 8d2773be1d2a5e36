// Stands for androidx.compose.runtime.Updater.set: applies value to the current node with block
// when the node is new or the value changed.
@file:Suppress("UNCHECKED_CAST")

package updater

import T.m_2

object NodeUpdater {
    @JvmStatic
    fun <V> set(composer: m_2, value: V, block: Function2<*, *, Unit>) {
        val c = composer.c
        if (c.inserting || c.rememberedValue() != value) {
            c.updateRememberedValue(value)
            c.apply<V, Any?>(value, block as Any?.(V) -> Unit)
        }
    }
}
