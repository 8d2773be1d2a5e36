package t6

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches an order support just cancelled, so the app shows it as cancelled. */
class CancelledOrderTask(
    val viewModel: ContactUsViewModel,
    val orderId: String,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.orderRepository.refreshOrder(orderId) }
    }
}
