/*
 * Popup state for the CollectionSentBack type, holding one brief order and an event callback. It
 * stays active until deactivate and is never retained. Its hideTooltip dismisses the window in
 * popupWindow and leaves the alert banner untouched.
 */
package app.obnedor.mainpopup

import android.widget.PopupWindow
import app.databinding.MainBaseBinding
import app.home.MainActivityEventHandler
import com.app.tgtg.model.remote.brief.BriefOrder

class CollectionSentBackPopup(
    val briefOrder: BriefOrder,
    trackEvent: MainActivityEventHandler,
) : ActivePopup() {
    /** Tracks an analytics event for this popup (the main screen's event handler, kind 4). */
    val trackEvent: (Any?) -> Any? = trackEvent
    /** The main screen's name for [briefOrder]. */
    val order: BriefOrder get() = briefOrder
    private val type: MapFragment = MapFragment.CollectionSentBack
    private var enabled: Boolean = true
    /**
     * Stays null until it is assigned elsewhere; while null, hideTooltip does nothing.
     */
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
