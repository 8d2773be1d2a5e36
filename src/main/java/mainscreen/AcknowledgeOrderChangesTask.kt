package mainscreen

import app.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Marks every pending order change as seen once the summary popup is queued. */
class AcknowledgeOrderChangesTask(
    val viewModel: HomeViewModel,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.orderRepository.briefOrderChanges.value = emptyList()
    }
}
