package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The start link: opens the main screen on its splash, with the link's token. */
@Parcelize
data class SplashAction(
    val token: String?,
) : DeepLink() {

    override val path
        get() = "splash"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 7)
}
