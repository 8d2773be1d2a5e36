package popups

import app.databinding.MainBaseBinding
import app.obnedor.mainpopup.ActivePopup
import app.obnedor.mainpopup.MapFragment

/** Several orders changed at once: one dialog tells about all of them (the main screen builds it). */
class OrderUpdatePopup : ActivePopup() {
    private var enabled: Boolean = true

    override fun hideAlertBanner(mainViewBinding: MainBaseBinding) {}

    override fun hideTooltip(mainViewBinding: MainBaseBinding) {
        if (dialog?.isShowing == true) dialog?.dismiss()
    }

    override fun popupType(): MapFragment = MapFragment.OrdersUpdated

    override fun isActive(): Boolean = enabled

    override fun isRetained(): Boolean = false

    override fun deactivate() {
        enabled = false
    }
}
