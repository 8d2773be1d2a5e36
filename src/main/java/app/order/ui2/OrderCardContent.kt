/*
 * Column-scoped content lambda that shows OrderDetails for the captured order values, unless
 * Compose reports that nothing changed and the composer is skipping.
 */
package app.order.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.app.tgtg.model.remote.order.Order

class OrderCardContent(val order: Order,
                       val isDonation: Boolean,
                       val isFavourite: Boolean?,
                       val orderId : Long?,
                       val onOpen: () -> Unit,
                       val onCancel: () -> Unit,
                       val onRate: () -> Unit,
                       val state: MutableState<Boolean>?
)  : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Nothing changed since the last composition: skip the content.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Passes 0 as both the changed flags and the default flags, so OrderDetails gets no
            // stability hints and every argument is given explicitly.
            OrderDetails(order,isDonation,isFavourite,orderId, onOpen, onCancel, onRate, state, p2, 0, 0)
        }
    }
}
