package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnlockHiddenStoreDeepLink(
    val code: String
) : DeepLink() {

    override val path
        get() = "unlock/hidden"

    /**
     * Opens the hidden stores with the unlock code.
     */
    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 26)
}
