// Stands for a shrunk class the shrinker merged Compose statics into: Updater.set (runtime), HorizontalDivider (material3),
// mutableStateOf (runtime), GridItemSpan packing (foundation.lazy.grid), StateFlow.collectAsState (runtime)
// and Flow.collect, Flow.first (coroutines).
@file:Suppress("UNCHECKED_CAST")

package Cc

import androidx.compose.runtime.MutableState

import T.MutableStateOf
import T.StateOf
import T.composeWith
import T.h0_2
import T.m1_2
import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import l0.colorOf

object F_2 {
    /** Updater.set(value, block): applies block to the node when value is new */
    @JvmStatic
    fun <N, V> x0(composer: m_2, value: V, block: Function2<N, V, Unit>) {
        if (composer.O || composer.P() != value) {
            composer.k0(value)
            composer.c.apply(value, block)
        }
    }

    /** HorizontalDivider(modifier, thickness, color), see ComposeUtils.divider; the colour as a Color or its packed Long */
    @JvmStatic
    fun e(modifier: Modifier?, thickness: Float, color: Any?, composer: m_2, changed: Int, mask: Int) =
        ComposeUtils.divider(modifier, thickness, colorOf(color).value.toLong(), composer, changed, mask)

    /** GridItemSpan(span) as its packed value (see H.c_2) */
    @JvmStatic
    fun f(span: Int): Long = span.toLong()

    /** mutableStateOf(value, policy) */
    @JvmStatic
    fun m0(value: Any?, policy: SnapshotMutationPolicy<Any?>): h0_2 = MutableStateOf(mutableStateOf(value, policy))

    /** mutableStateOf(size, policy) for a boxed Size, its value typed */
    @JvmStatic
    fun m0(value: k0.f_2, policy: SnapshotMutationPolicy<Any?>): MutableState<k0.f_2> =
        mutableStateOf(value, policy as SnapshotMutationPolicy<k0.f_2>)

    /** StateFlow.collectAsState(context) */
    @JvmStatic
    fun H(flow: StateFlow<*>, context: CoroutineContext?, unused: Any?, composer: m_2, changed: Int): m1_2 {
        val body: @Composable () -> State<Any?> = {
            (flow as StateFlow<Any?>).collectAsState(context ?: EmptyCoroutineContext)
        }
        return StateOf(composeWith(composer, body))
    }

    /** Flow.collect(action) */
    @JvmStatic
    suspend fun <V> J(flow: Flow<V>, action: suspend (V) -> Unit) = flow.collect { action(it) }

    /** StateFlow.collectAsState() */
    @JvmStatic
    fun I(flow: StateFlow<*>, composer: m_2): m1_2 = H(flow, null, null, composer, 0)

    /** Flow.collectAsState(initial = null) */
    @JvmStatic
    fun I(flow: Flow<*>, composer: m_2): m1_2 {
        val body: @Composable () -> State<Any?> = { (flow as Flow<Any?>).collectAsState(null) }
        return StateOf(composeWith(composer, body))
    }

    /** StateFlow.collectAsState(), called from a composable in source form */
    @Composable
    @JvmStatic
    fun I(flow: StateFlow<*>): State<Any?> = (flow as StateFlow<Any?>).collectAsState()

    /** Flow.first(predicate): the first value the predicate accepts */
    @JvmStatic
    suspend fun <V> Y(flow: Flow<V>, predicate: suspend (V) -> Boolean): V = flow.first(predicate)
}
