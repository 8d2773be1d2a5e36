/*
 * A composable lambda object that passes its stored order and openPopup callback to
 * ComposeHelpers: orderState 0 calls showOrderPopup, and every other value calls showOrderStatus.
 */
package app.order.ui2

import androidx.compose.runtime.Composer
import T.Composables.updateChangedFlags
import app.util.ComposeHelpers
import com.app.tgtg.model.remote.order.Order

// Recomposes the order popup with the flags it was first called with.
class OrderPopupWrapper(
    private val order: Order,
    private val openPopup: () -> Unit,
    private val shouldShow: Int,
    private val orderState: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (orderState) {
            // shouldShow or 1 sets the lowest bit before updateChangedFlags, e.g. 6 becomes 7 and
            // 7 stays 7.
            0 -> ComposeHelpers.showOrderPopup(order, openPopup, composer, updateChangedFlags(shouldShow or 1))
            1 -> ComposeHelpers.showOrderStatus(order, openPopup, composer, updateChangedFlags(shouldShow or 1))
            else -> ComposeHelpers.showOrderStatus(order, openPopup, composer, updateChangedFlags(shouldShow or 1))
        }
    }
}
