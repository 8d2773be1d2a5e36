/*
 * Popup state for the FavoriteForSale type, with no window of its own. hideTooltip hides the main
 * layout's panel view, and the popup stays active until deactivate.
 */
package app.obnedor.mainpopup

import androidx.core.view.isVisible
import app.databinding.MainBaseBinding

class FavoriteForSalePopup : ActivePopup() {

    private val type: MapFragment = MapFragment.FavoriteForSale
    private var enabled: Boolean = true
    override fun hideAlertBanner(mainViewBinding: MainBaseBinding) {}

    override fun hideTooltip(mainViewBinding: MainBaseBinding) {
        mainViewBinding.panel.root.isVisible = false
    }

    override fun popupType(): MapFragment = type

    override fun isActive(): Boolean = enabled

    override fun isRetained(): Boolean = false

    override fun deactivate() {
        enabled = false
    }
}
