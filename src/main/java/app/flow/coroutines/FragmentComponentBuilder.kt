package app.flow.coroutines

import T.f0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The flash-sale item's insets job: each window-insets value of [margins] sets the header offset
 * and the bottom padding (SetFlashSaleValuesFunction).
 */
class FragmentComponentBuilder(
    private val margins: StateFlow<*>,
    private val headerOffset: f0_2,
    private val bottomPadding: f0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        margins.collectLatest(SetFlashSaleValuesFunction(headerOffset, bottomPadding, null) as suspend (Any?) -> Unit)
    }
}
