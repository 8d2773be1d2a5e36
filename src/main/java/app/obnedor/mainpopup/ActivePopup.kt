package app.obnedor.mainpopup

import android.app.Dialog
import app.databinding.MainBaseBinding

/** A popup or banner that the main screen's popup queue shows one at a time. */
abstract class ActivePopup {
    /** The dialog the main screen shows for this popup, while it is up. */
    var dialog: Dialog? = null

    /** The popup's kind by name, for the log. */
    val tag: String get() = popupType().name

    abstract fun hideAlertBanner(mainViewBinding: MainBaseBinding)

    abstract fun hideTooltip(mainViewBinding: MainBaseBinding)

    abstract fun popupType(): MapFragment

    abstract fun isActive(): Boolean

    abstract fun isRetained(): Boolean

    abstract fun deactivate()
}
