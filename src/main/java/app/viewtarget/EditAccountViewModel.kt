package app.viewtarget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The clear job a request manager starts on the main thread (Coil's setRequest(null)): the bound
 * delegate is disposed and unbound.
 */
internal class EditAccountViewModel(
    private val manager: ViewTargetRequestManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.delegate?.dispose()
        manager.delegate = null
    }
}
