/*
 * Re-runnable body for the price card. Every call forwards the captured price text, voucher toggle
 * callback, enabled and selected flags, coordinates state and info callback to
 * ItemScreens.priceCard.
 */
package app.ui.overlay

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import T.Composables.updateChangedFlags
import androidx.compose.ui.layout.LayoutCoordinates
import app.request.ItemScreens

class PriceVoucherContent(
    private val price: String,
    private val useVoucher: (Boolean) -> Unit,
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val coordinates: MutableState<LayoutCoordinates?>,
    private val onInfoClick: () -> Unit,
    private val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * changed is ignored. The flags stored at construction are passed on with their lowest bit set
     * via updateChangedFlags, so each re-run reuses the original call's flags.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        ItemScreens.priceCard(
            price = price,
            useVoucher = useVoucher,
            isEnabled = isEnabled,
            isSelected = isSelected,
            coordinates = coordinates,
            onInfoClick = onInfoClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1),
        )
    }
}
