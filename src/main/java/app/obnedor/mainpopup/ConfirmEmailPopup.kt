/*
 * Popup state for the ConfirmEmail type, carrying one constructor flag. isActive is true until
 * deactivate, and isRetained is false. hideTooltip dismisses popupWindow only while it is set and
 * showing.
 */
package app.obnedor.mainpopup

import android.widget.PopupWindow
import app.databinding.MainBaseBinding

class ConfirmEmailPopup(
    val isFirstTime: Boolean
) : ActivePopup() {
    /** The main screen's name for the flag: true once the email is confirmed. */
    val emailConfirmed: Boolean get() = isFirstTime
    private val type: MapFragment = MapFragment.ConfirmEmail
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
