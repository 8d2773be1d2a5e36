package app.order.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.order.Order

/**
 * The order summary card's content (OrderSummaryCardContent; kind 2 is the summary): the order's
 * details (OrderDetails), opened by [onOpen] and cancelled by [onCancel]. Nothing while there is no
 * order.
 */
class SummaryContent(
    private val orderId: Long?,
    private val isPaid: Boolean?,
    private val order: Order?,
    private val onOpen: () -> Unit,
    private val onCancel: () -> Unit,
    private val state: MutableState<Boolean>?,
    private val kind: Int,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val order = order ?: return
        OrderDetails(order, order.isDonation, null, orderId, onOpen, onCancel, {}, state, composer, changed, 0)
    }
}
