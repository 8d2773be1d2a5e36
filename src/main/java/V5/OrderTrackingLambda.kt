/*
 * Function2 that renders ConstraintHelpers.trackParcel again from a stored order id, state,
 * optional tracking URL list and click callback. Both variant values make the same call.
 */
package V5

import T.Composer
import T.Composables
import T9.ConstraintHelpers
import com.app.tgtg.model.remote.order.OrderState
import kotlin.jvm.functions.Function2
import functions.ComposableFunction

class OrderTrackingLambda(
    @JvmField val orderId: String,
    @JvmField val orderState: OrderState,
    @JvmField val trackAndTraceUrls: List<*>?,
    @JvmField val onTrackParcelClicked: ComposableFunction,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // trackAndTraceUrls is passed on as it is, null included. changed or 1 sets the lowest
            // bit, so a (changed and 17) == 16 skip test cannot pass.
            0 -> ConstraintHelpers.trackParcel(orderId, orderState, trackAndTraceUrls, onTrackParcelClicked, composer, Composables.updateChangedFlags(changed or 1))
            else -> ConstraintHelpers.trackParcel(orderId, orderState, trackAndTraceUrls, onTrackParcelClicked, composer, Composables.updateChangedFlags(changed or 1))
        }
    }
}
