// Stands for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: the remembered
// holder of rememberCoroutineScope's scope (b), cancelled when it leaves the composition.
package T

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class D_2(@JvmField val b: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = b.cancel()

    override fun onAbandoned() = b.cancel()
}
