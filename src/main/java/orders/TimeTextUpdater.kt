/*
 * Writes a given time string into the held order row's time view.
 */
package orders

internal class TimeTextUpdater(
    private val holder: OrderItemState
) {

    fun update(time: String) {
        holder.orderItem.binding.timeView.text = time
    }
}
