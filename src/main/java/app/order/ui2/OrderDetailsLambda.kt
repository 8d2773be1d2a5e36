/*
 * Holds an OrderDetails call and its arguments as a (Composer, Int) -> Unit value so it can run
 * again later. Fields are passed by position, so enabled, extra and timestamp fill OrderDetails'
 * second, third and fourth parameters.
 */
package app.order.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import T.Composables.updateChangedFlags
import com.app.tgtg.model.remote.order.Order

class OrderDetailsLambda(val order: Order,
                         val enabled: Boolean,
                         val extra: Boolean?,
                         val timestamp : Long?,
                         val onOpen:
                         () -> Unit,
                         val onCancel: () -> Unit,
                         val onRate: () -> Unit,
                         val state: MutableState<Boolean>?,
                         val changedFlags: Int,
                         val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // The stored changedFlags are used with bit 0 set; the p2 argument is not used.
        OrderDetails(order,enabled,extra,timestamp, onOpen, onCancel, onRate, state,p1,
            updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
