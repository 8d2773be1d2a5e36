/*
 * Calls OrderComposables.showOrderTypeLabel with the stored timestamp, type, flag, dismiss
 * callback and modifier, and passes changed with its lowest bit set through T.t_2.a1, along with
 * changedCount.
 */
package app.order.ui2

import app.compose.OrderComposables
import com.app.tgtg.model.remote.order.OrderType

class OrderTypeLambda(
    private val timestamp: Long?,
    private val orderType: OrderType,
    private val flag: Boolean?,
    private val onDismiss: () -> Unit,
    private val modifier: f0.o_2,
    private val changed: Int,
    private val changedCount: Int,
    private val caseIndex: Int,
) : (T.m_2, Int) -> Unit {

    override fun invoke(composer: T.m_2, obj: Int) {
        val q = changed

        // Both branches make the identical call, so caseIndex does not change what is shown.
        when (caseIndex) {
            0 -> {
                OrderComposables.showOrderTypeLabel(timestamp, orderType, flag, onDismiss, modifier, composer, T.t_2.a1(q or 1), changedCount)
            }
            else -> {
                OrderComposables.showOrderTypeLabel(timestamp, orderType, flag, onDismiss, modifier, composer, T.t_2.a1(q or 1), changedCount)
            }
        }
    }

}
