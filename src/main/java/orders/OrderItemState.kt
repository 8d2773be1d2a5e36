/*
 * Keeps an OrderItem view as a list row, together with a coroutine scope and an optional details
 * job for that row.
 */
package orders

import Cc.P_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.CoroutineScopeFactory

internal class OrderItemState(val orderItem: OrderItem) : RecyclerView.ViewHolder(orderItem) {

    val scope: CoroutineScope = CoroutineScopeFactory.create(P_2.a)

    var details: Job? = null
}
