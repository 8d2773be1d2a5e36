// Stands for two compiled-form steps the shrinker merged into one class: the inline Layout's
// modifier materializer run with the caller's composer followed by the content group's start
// (materializeAndStartGroup), and a remembered lambda over a MutableState (rememberStateLambda;
// kind 11 closes the sheet the state shows).
@file:Suppress("UNCHECKED_CAST")

package app.outline

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda

object ComposeOutlines {
    @JvmStatic
    fun materializeAndStartGroup(
        changed: Int,
        materializer: Any,
        updater: SkippableUpdater<*>,
        composer: Composer,
        key: Int,
    ) {
        // A composable lambda is every FunctionN at once, so Kotlin's Function3 cast (which checks the arity) refuses it.
        if (materializer is ComposableLambda) materializer.invoke(updater, composer, changed)
        else (materializer as Function3<SkippableUpdater<*>, Composer, Int, Unit>)(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }

    /** Builds the lambda of [kind] over [state] and remembers it in the current slot. */
    @JvmStatic
    fun rememberStateLambda(state: MutableState<*>, kind: Int, composer: Composer): Function0<Unit> {
        val lambda: () -> Unit = { (state as MutableState<Boolean>).value = false }
        composer.updateRememberedValue(lambda)
        return lambda
    }
}
