/*
 * Function2 that renders ConstraintHelpers.orderStatus again for a stored OrderState. Both variant
 * values make the same call.
 */
package V5

import T.Composer
import T.Composables
import T9.ConstraintHelpers
import com.app.tgtg.model.remote.order.OrderState
import kotlin.jvm.functions.Function2

class OrderStateLambda(
    @JvmField val orderState: OrderState,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // changed or 1 sets the lowest bit, so a (changed and 17) == 16 skip test cannot pass.
            0 -> ConstraintHelpers.orderStatus(orderState, composer, Composables.updateChangedFlags(changed or 1))
            else -> ConstraintHelpers.orderStatus(orderState, composer, Composables.updateChangedFlags(changed or 1))
        }
    }
}
