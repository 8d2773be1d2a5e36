package actions

import app.obnedor.mainpopup.ActivePopup
import com.app.tgtg.activities.main.MainActivity

/**
 * The positive button of the main screen's order dialogs (kinds 11 sent back, 12 state changed,
 * 13 email confirmed): the popup is done, and the next waiting one shows.
 */
class PopupCallback(private val kind: Int, private val popup: ActivePopup, private val activity: MainActivity) : () -> Any? {
    override fun invoke(): Any? {
        popup.deactivate()
        activity.popupManager.showPending(activity.mainViewBinding!!)
        return Unit
    }
}
