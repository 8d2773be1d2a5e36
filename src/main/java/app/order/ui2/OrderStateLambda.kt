/*
 * Holds an OrderStateLabel call as a (Composer, Int) -> Unit value, with the stored flags
 * re-marked through updateChangedFlags on each run.
 */
package app.order.ui2

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import com.app.tgtg.model.remote.order.OrderState

class OrderStateLambda(val state: OrderState,val isLoading: Boolean, val isVisible: Boolean,
val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        OrderStateLabel(state = state, isLoading = isLoading, isVisible = isVisible, composer = p1, changed = updateChangedFlags(changedFlags or 1))
    }
}
