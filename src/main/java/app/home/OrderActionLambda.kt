/*
 * Launches the view model's seltaRiaOrdersCoroutine for the captured order's id in viewModelScope,
 * so the work is cancelled along with the view model; both kinds run the same code.
 */
package app.home

import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.launch

class OrderActionLambda(
    @JvmField val activity: MainActivity,
    @JvmField val order: Order,
    @JvmField val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel
                // The id is read before the launch, so the coroutine gets the value from the time
                // of invocation.
                val orderId = order.orderId
                viewModel.viewModelScope.launch { viewModel.seltaRiaOrdersCoroutine(orderId) }
            }
            else -> {
                val viewModel = activity.viewModel
                val orderId = order.orderId
                viewModel.viewModelScope.launch { viewModel.seltaRiaOrdersCoroutine(orderId) }
            }
        }
    }
}
