package countdown

import kotlin.coroutines.Continuation
import orders.OrderItemState
import orders.TimeTextUpdater

/** Each tick of an order row's countdown: the row's time text shows the time left ("01:23:45"). */
internal class CountdownCoroutine(
    private val holder: OrderItemState,
    private val completion: Continuation<Unit>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(time: String) {
        TimeTextUpdater(holder).update(time)
    }
}
