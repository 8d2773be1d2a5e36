// Stands for androidx.compose.runtime.SkippableUpdater as the compiled-form layouts build it: of
// wraps the caller's composer for a layout's modifier materializer, and invoke runs that
// materializer (a ComposableLambda) with the caller's composer wrapper.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package runtime

import T.m_2
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.ComposeUiNode

object SkippableUpdater {
    @JvmStatic
    fun of(composer: m_2): Any = androidx.compose.runtime.SkippableUpdater<ComposeUiNode>(composer.c)
}

operator fun ComposableLambda.invoke(updater: Any?, composer: m_2, changed: Int): Any? = invoke(updater, composer.c, changed)
