package almeza

import android.widget.Toast
import com.app.tgtg.R
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import com.app.tgtg.model.remote.order.OrderState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The manufacturer order screen's collector of its view model's flows: kind 0 takes the error
 * events (ObserveOrderStateCoroutine) and shows each one's message, any other kind the order status
 * after an action (ObserveOrderMessageCoroutine) and tells the user when the order was cancelled.
 */
internal class AlmeZaFlowCollector(
    private val activity: AlmeZaActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (value as? Throwable)?.message?.let { Toast.makeText(activity, it, Toast.LENGTH_LONG).show() }
            else -> if (value == OrderState.CANCELLED) {
                Toast.makeText(activity, R.string.order_cancelled, Toast.LENGTH_LONG).show()
            }
        }
    }
}
