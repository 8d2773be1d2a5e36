// Stands for the remember bookkeeping of compiled-form composables (androidx.compose.runtime
// Composer groups and remembered slots): startRememberGroup opens the function's group and its
// remember group and reads the slot; endGroupAndWrapAction closes the remember group and hands
// back the click action; the remember* calls store a new action in the slot; updateCompositeKeyHash
// sets a layout node's compound key hash (as app.util.ComposeHelpers.updateKeyHash).
package helpers

import T.m_2
import app.util.ComposeHelpers

object ComposerHelpers {
    @JvmStatic
    fun startRememberGroup(composer: m_2, groupKey: Int, rememberKey: Int): Any? {
        composer.startReplaceableGroup(groupKey)
        composer.startReplaceableGroup(rememberKey)
        return composer.rememberedValue()
    }

    /** [index] names the click lambda the shrunk build made for the caller; each runs onAction. */
    @JvmStatic
    fun endGroupAndWrapAction(composer: m_2, isNode: Boolean, index: Int, onAction: () -> Unit): () -> Unit {
        composer.end(isNode)
        return { onAction() }
    }

    @JvmStatic
    fun rememberIconButtonAction(index: Int, onAction: () -> Unit, composer: m_2): () -> Unit = remember(onAction, composer)

    @JvmStatic
    fun rememberCloseAction(index: Int, onAction: () -> Unit, composer: m_2): () -> Unit = remember(onAction, composer)

    @JvmStatic
    fun rememberRowAction(index: Int, onAction: () -> Unit, composer: m_2): () -> Unit = remember(onAction, composer)

    private fun remember(onAction: () -> Unit, composer: m_2): () -> Unit {
        val action = { onAction() }
        composer.updateRememberedValue(action)
        return action
    }

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: m_2, key: Int, block: Function2<*, *, Unit>) =
        ComposeHelpers.updateKeyHash(hash, composer, key, block)
}
