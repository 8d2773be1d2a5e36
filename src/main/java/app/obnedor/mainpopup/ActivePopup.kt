package app.obnedor.mainpopup

import app.databinding.MainBaseBinding

/** A popup or banner that the main screen's popup queue shows one at a time. */
abstract class ActivePopup {
    abstract fun hideAlertBanner(mainViewBinding: MainBaseBinding)

    abstract fun hideTooltip(mainViewBinding: MainBaseBinding)

    abstract fun popupType(): MapFragment

    abstract fun isActive(): Boolean

    abstract fun isRetained(): Boolean

    abstract fun deactivate()
}
