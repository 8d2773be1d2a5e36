// Stands for kotlinx.coroutines.BuildersKt (kotlinx-coroutines-core): g0 is launch(scope) { block } with the
// default context and start.
package Ga

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object n0_2 {
    @JvmStatic
    fun g0(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
