/*
 * Routes two-argument callbacks to one of four actions picked by a type code, casting both the
 * captured object and the arguments to the types that action expects; a wrong combination fails
 * with ClassCastException.
 */
package app.charity.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.Lifecycle
import app.di.Navigator
import app.discover.OrderDialogFragment
import app.home.CharityHomeViewModel
import app.profile.ProfileFragment
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType

class EventCallbackLambda(lambda: Any, type: Int) : (Any?, Any?) -> Unit {

    private val _type: Int = type
    private val _lambda: Any = lambda

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) {
        when (_type) {
            0 -> {
                val viewModel = _lambda as CharityHomeViewModel
                val event = p2 as Lifecycle.Event
                // Only a resume event triggers a refresh; other lifecycle events are ignored.
                if (event == Lifecycle.Event.ON_RESUME) {
                    viewModel.refresh()
                }
            }
            1 -> {
                val state = _lambda as MutableState<Dp>
                val fraction = p1 as Float
                // Scales the header height by the fraction, so 0.5 gives half of
                // HeaderDimens.maxHeight and 0 collapses it.
                state.value = Dp(HeaderDimens.maxHeight * fraction)
            }
            2 -> {
                val fragment = _lambda as ProfileFragment
                val order = p1 as Order
                val flag = p2 as Boolean
                val activity = fragment.requireActivity()
                Navigator.openOrderView(activity, order.orderId, order.invitationId, order.orderType, null, flag)
            }
            else -> {
                val fragment = _lambda as OrderDialogFragment
                val id = p1 as String
                val type = p2 as OrderType
                fragment.navigator.navigateToOrder(orderId = id, orderType = type)
            }
        }
    }
}
