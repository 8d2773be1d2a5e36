/*
 * Handles the platform's translation requests for a compose view. Each request sets the
 * translation manager's status: clear and hide set 1, show sets 2. It then walks the current
 * semantics nodes and fires each eligible node's translation action. The showingTranslation flag
 * decides which nodes count. Clear takes any node where the flag is present. Hide takes nodes
 * where it is true, and show takes nodes where it is false. Nodes without the flag are never
 * touched. Nodes without the action are skipped. Every callback returns true, whatever the actions
 * return.
 */
package app.ui

import android.view.View
import android.view.translation.ViewTranslationCallback
import T.Composables
import semantics.ActionEntry
import semantics.SemanticsActionKeys
import semantics.SemanticsKeys

class ComposeTranslationCallback : ViewTranslationCallback {

    /**
     * The view must be an AndroidComposeView, or the cast throws.
     */
    override fun onClearTranslation(view: View): Boolean {
        val manager = (view as AndroidComposeView).translationManager
        manager.translateStatus = 1
        val nodes = manager.currentSemanticsNodes().values
        val iterator = nodes.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as SemanticsNodeEntry
            val config = entry.node.config
            // A flag of either value qualifies here, so both translated and untranslated nodes are
            // cleared.
            Composables.getOrNull(config, SemanticsKeys.showingTranslation) ?: continue
            val key = SemanticsActionKeys.clearTranslation
            val values = config.values
            var obj = values[key]
            var semActions = obj as ActionEntry?
            val action = semActions?.action as Function0<*>? ?: continue
            // The action's Boolean result is discarded; the loop goes on to the next node either
            // way.
            action.invoke() as Boolean?
        }
        return true
    }

    override fun onHideTranslation(view: View): Boolean {
        val manager = (view as AndroidComposeView).translationManager
        manager.translateStatus = 1
        val nodes = manager.currentSemanticsNodes().values
        val iterator = nodes.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as SemanticsNodeEntry
            val config = entry.node.config
            // Only nodes currently showing a translation are switched back, by calling
            // showTranslation with false.
            if (Composables.getOrNull(config, SemanticsKeys.showingTranslation) != true) continue
            val key = SemanticsActionKeys.showTranslation
            val values = config.values
            var obj = values[key]
            var semActions = obj as ActionEntry?
            val action = semActions?.action as Function1<Boolean, *>? ?: continue
            action.invoke(false) as Boolean?
        }
        return true
    }

    override fun onShowTranslation(view: View): Boolean {
        val manager = (view as AndroidComposeView).translationManager
        manager.translateStatus = 2
        val nodes = manager.currentSemanticsNodes().values
        val iterator = nodes.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as SemanticsNodeEntry
            val config = entry.node.config
            // The test is != false, so a null flag is skipped as well as true; only untranslated
            // nodes get showTranslation(true).
            if (Composables.getOrNull(config, SemanticsKeys.showingTranslation) != false) continue
            val values = config.values
            var obj = values[SemanticsActionKeys.showTranslation]
            var semActions = obj as ActionEntry?
            val action = semActions?.action as Function1<Boolean, *>? ?: continue
            action.invoke(true) as Boolean?
        }
        return true
    }
}
