// Stands for a shrunk class the shrinker merged compiled-form helpers into: v runs a layout's
// materializer (ui.layout.a_2.j) with the caller's composer and opens the content group (key);
// u remembers the app's state-setting callback of the given kind (1, 2 show: set the state true;
// 3, 4, 5 confirm/close/dismiss: set it false).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M3

import T.N0_2
import T.h0_2
import T.m_2
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode

object a_2 {
    @JvmStatic
    fun v(changed: Int, content: ComposableLambda, updater: N0_2, composer: m_2, key: Int) {
        content.invoke(SkippableUpdater<ComposeUiNode>(updater.composer.c), composer.c, changed)
        composer.c.startReplaceableGroup(key)
    }

    @JvmStatic
    fun u(state: h0_2, kind: Int, composer: m_2): Function0<Unit> {
        val callback = StateSetter(state, kind <= 2)
        composer.k0(callback)
        return callback
    }

    private class StateSetter(private val state: h0_2, private val value: Boolean) : Function0<Unit> {
        override fun invoke() {
            state.value = value
        }
    }
}
