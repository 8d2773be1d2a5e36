// Stands for the runtime's LaunchedEffect(key1, block), run with the caller's composer; the block
// arrives as the compiled suspend lambda (CoroutineScope, Continuation).
@file:Suppress("UNCHECKED_CAST")

package app.effects

import T.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object Effects {
    @JvmStatic
    fun launchedEffect(key: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) {
        val effect = block as suspend CoroutineScope.() -> Unit
        val body: @Composable () -> Unit = { LaunchedEffect(key, effect) }
        composeWith(composer, body)
    }
}
