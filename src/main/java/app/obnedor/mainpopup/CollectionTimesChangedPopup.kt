/*
 * Same active, deactivate and dismiss handling as CollectionTimeChangedPopup, but it carries no
 * order. popupType reports CollectionTimesChanged, and hideAlertBanner does nothing.
 */
package app.obnedor.mainpopup

import android.widget.PopupWindow
import app.databinding.MainBaseBinding

class CollectionTimesChangedPopup : ActivePopup() {

    private val type: MapFragment = MapFragment.CollectionTimesChanged
    private var enabled: Boolean = true
    var popupWindow: PopupWindow? = null
    override fun hideAlertBanner(mainViewBinding: MainBaseBinding) {}

    override fun hideTooltip(mainViewBinding: MainBaseBinding) {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    override fun popupType(): MapFragment = type

    override fun isActive(): Boolean = enabled

    override fun isRetained(): Boolean = false

    override fun deactivate() {
        enabled = false
    }
}
