package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The home link: opens the main screen. */
@Parcelize
data class DialogAction(
    val fromWidget: Boolean,
) : DeepLink() {

    override val path
        get() = "home"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 14)
}
