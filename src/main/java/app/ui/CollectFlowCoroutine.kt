/*
 * A coroutine body that collects a shared flow for as long as it runs, writing each emitted number
 * into the target's float state.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlin.Unit

class CollectFlowCoroutine(
    val flow: SharedFlow<*>,
    val target: FloatStateOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 makes the collector convert each value to a Float.
        val collector = EventCollector(target, 0)
        flow.collect(collector)
    }
}
