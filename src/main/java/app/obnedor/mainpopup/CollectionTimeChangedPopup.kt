/*
 * Popup state for the CollectionTimeChangedSingle type, holding one brief order. isActive is true
 * until deactivate turns it off for good, and isRetained is always false. hideTooltip dismisses
 * popupWindow only while it is set and showing.
 */
package app.obnedor.mainpopup

import android.widget.PopupWindow
import app.databinding.MainBaseBinding
import com.app.tgtg.model.remote.brief.BriefOrder

class CollectionTimeChangedPopup(
    val briefOrder: BriefOrder
) : ActivePopup() {

    /** The main screen's name for [briefOrder]. */
    val order: BriefOrder get() = briefOrder
    private val type: MapFragment = MapFragment.CollectionTimeChangedSingle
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
