// Stands for androidx.compose.runtime.Updater.set under the name the compiled-form layouts of
// this package use; the same as updater.NodeUpdater.
package core

import T.m_2

object NodeUpdater {
    @JvmStatic
    fun <V> set(composer: m_2, value: V, block: Function2<*, *, Unit>) = updater.NodeUpdater.set(composer, value, block)
}
