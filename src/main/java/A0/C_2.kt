// Stands for a shrunk class the shrinker merged compiled-form layout helpers into: x ends a layout's
// groups (each flag: end(isNode) in turn), w runs a layout's materializer and opens its content group
// (as M3.a_2.v), n ends a group and reads the remembered value of the next, l remembers a new
// MutableInteractionSource, m remembers a coroutine scope in its holder (T.D_2, as rememberCoroutineScope
// does), and j is LazyGridScope.item(span, content).
@file:Suppress("UNCHECKED_CAST")

package A0

import androidx.compose.foundation.layout.navigationBarsPadding
import T.D_2
import T.N0_2
import T.m_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope

object C_2 {
    @JvmStatic
    fun m(scope: CoroutineScope, composer: m_2): D_2 = D_2(scope).also { composer.k0(it) }

    @JvmStatic
    fun x(composer: m_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        composer.t(first)
        composer.t(second)
        composer.t(third)
        composer.t(fourth)
    }

    @JvmStatic
    fun w(composer: m_2, content: ComposableLambda, contentComposer: m_2, changed: Int, key: Int) =
        M3.a_2.v(changed, content, N0_2(composer), contentComposer, key)

    @JvmStatic
    fun n(composer: m_2, isNode: Boolean, key: Int): Any? {
        composer.t(isNode)
        composer.Z(key)
        return composer.P()
    }

    @JvmStatic
    fun l(composer: m_2): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.k0(source)
        return source
    }

    @JvmStatic
    fun j(scope: LazyGridScope, span: Function1<*, *>, content: ComposableLambda) =
        // The runtime's lambda serves every arity; a checked function-type cast reads its first
        // arity only, so it is taken as the item content's type unchecked.
        scope.item(null, span as LazyGridItemSpanScope.() -> GridItemSpan, null, unchecked<@Composable LazyGridItemScope.() -> Unit>(content))

    /** The same, the content a compiled-form holder (b0.b_2) of the runtime's lambda */
    @JvmStatic
    fun j(scope: LazyGridScope, span: Function1<*, *>, content: b0.b_2) = j(scope, span, content.lambda)

    @JvmStatic
    fun j(scope: LazyGridScope, span: Function1<*, *>, content: composable.ComposableLambda) = j(scope, span, content.lambda)

    /** Modifier.navigationBarsPadding() (foundation.layout) */
    @JvmStatic
    fun H(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
        modifier.navigationBarsPadding()
}

private fun <T> unchecked(value: Any): T = value as T
