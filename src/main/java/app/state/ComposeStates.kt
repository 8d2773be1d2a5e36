// Stands for Compose state statics the compiled-form screens call with their composer:
// StateFlow.collectAsState() (runtime, run with the caller's composer), mutableStateOf(value,
// policy) and Updater.set(value, block) on the current node.
@file:Suppress("UNCHECKED_CAST")

package app.state

import T.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object ComposeStates {
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsState() }
        return composeWith(composer, body)
    }

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    /** Updater.set: writes [value] into the current node when it is new or changed. */
    @JvmStatic
    fun <V> setNodeValue(composer: Composer, value: V, block: Function2<*, *, Unit>) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<V, Any?>(value, block as Any?.(V) -> Unit)
        }
    }
}
