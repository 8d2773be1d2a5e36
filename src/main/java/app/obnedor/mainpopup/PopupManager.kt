package app.obnedor.mainpopup

import app.databinding.MainBaseBinding

/**
 * The main screen's popup queue: one popup shows at a time, the others wait in order. A popup that
 * is no longer active when its turn comes is skipped, unless it is retained (the active-order
 * banner, which shows whenever there are active orders; only its tooltip is shown once).
 */
class PopupManager(private val host: PopupHost) {
    var currentPopup: ActivePopup? = null
    var isShowing = false
    val queue = ArrayDeque<ActivePopup>()

    /** Shows [popup] now; [isLoggedIn] is the user's state when it was asked for. */
    fun show(popup: ActivePopup, isLoggedIn: Boolean) {
        if (!popup.isActive() && !popup.isRetained()) return
        currentPopup = popup
        if (popup is ActiveOrderBannerPopup) banner = popup
        isShowing = true
        host.showPopup(popup)
    }

    fun enqueue(popup: ActivePopup) {
        queue.addLast(popup)
    }

    fun register(popup: ActivePopup) = enqueue(popup)

    fun addPopup(popup: ActivePopup) = enqueue(popup)

    /** Shows the next waiting popup that is still active; [reason] names the caller for the log. */
    fun showNext(reason: String, isLoggedIn: Boolean) {
        isShowing = false
        currentPopup = null
        while (queue.isNotEmpty()) {
            val next = queue.removeFirst()
            if (next.isActive() || next.isRetained()) {
                show(next, isLoggedIn)
                return
            }
        }
    }

    /** Hides the popup on screen and takes it out of the queue, unless it asks to be kept. */
    fun dismiss(binding: MainBaseBinding) {
        val popup = currentPopup ?: return
        popup.hideAlertBanner(binding)
        popup.hideTooltip(binding)
        if (!popup.isRetained()) popup.deactivate()
        currentPopup = null
        isShowing = false
    }

    fun dismissPopup(binding: MainBaseBinding) = dismiss(binding)

    /** Closes the popup on screen and goes on to the next one. */
    fun showPending(binding: MainBaseBinding) {
        dismiss(binding)
        showNext("showPending()", true)
    }

    /** Clears the way for the dialogs about to be queued: the tooltip on screen goes. */
    fun prepare(binding: MainBaseBinding) {
        currentPopup?.hideTooltip(binding)
    }

    /** Hides the tooltip of the popup on screen while the screen is paused. */
    fun pause(binding: MainBaseBinding) {
        currentPopup?.hideTooltip(binding)
    }

    /** Hides the popup on screen and drops every waiting one. */
    fun clear(binding: MainBaseBinding) {
        dismiss(binding)
        queue.clear()
    }

    /** The active-order banner last shown; cleared when the banner is torn down. */
    var banner: ActiveOrderBannerPopup? = null
}
