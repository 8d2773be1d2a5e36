package mainscreen

import app.home.HomeViewModel
import com.app.tgtg.model.remote.brief.BriefOrder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Marks one order's change as seen once its popup is queued: it leaves the pending changes. */
class AcknowledgeOrderChangeTask(
    val viewModel: HomeViewModel,
    val order: BriefOrder,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val changes = viewModel.orderRepository.briefOrderChanges
        changes.value = changes.value.filter { it.orderId != order.orderId }
    }
}
