package actions

import com.app.tgtg.model.remote.item.response.SeltaRiaItem

/** The reserve button of a flash-sale item (kind 9): starts the reservation of [item]. */
class ReserveAction(
    private val kind: Int,
    private val startReserve: (SeltaRiaItem) -> Unit,
    private val item: SeltaRiaItem,
) : () -> Unit {
    override fun invoke() {
        startReserve(item)
    }
}
