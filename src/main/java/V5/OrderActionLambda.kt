/*
 * Function2 that renders ConstraintHelpers.orderContactDetails again for the stored order. Both
 * variant values make the same call.
 */
package V5

import T.Composer
import T.Composables
import T9.ConstraintHelpers
import com.app.tgtg.model.remote.order.Order
import kotlin.jvm.functions.Function2

class OrderActionLambda(
    @JvmField val order: Order,
    @JvmField val changed: Int,
    @JvmField val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // changed or 1 sets the lowest bit, so a (changed and 17) == 16 skip test cannot pass.
            0 -> ConstraintHelpers.orderContactDetails(order, composer, Composables.updateChangedFlags(changed or 1))
            else -> ConstraintHelpers.orderContactDetails(order, composer, Composables.updateChangedFlags(changed or 1))
        }
    }
}
