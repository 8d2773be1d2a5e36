/*
 * Deferred ContactUsActivity steps chosen by actionId: id 0 fills and shows the helper box, id 1
 * starts a CancelledOrderTask for the selected order and then ends the support flow, and any other
 * id only ends the flow.
 */
package t6

import androidx.lifecycle.viewModelScope
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of several deferred ContactUsActivity actions, chosen by [actionId].
 */
class ContactUsRunnable(val activity: ContactUsActivity, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                activity.setHelperBoxTitle(2132017655)
                activity.setHelperBoxText(2132017654)
                activity.showHelperBox()
            }
            1 -> {
                activity.viewModel.selectedOrder
                    ?.let {
                        val orderId = it.orderId
                        val viewModel = activity.viewModel
                        // The task is launched in the view model scope and not awaited, so
                        // finishSupportFlow runs at once, also when no order is selected.
                        viewModel.viewModelScope.launch(
                            block = CancelledOrderTask(viewModel, orderId, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                activity.finishSupportFlow()
            }
            else -> {
                activity.finishSupportFlow()
            }
        }
    }
}
