package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The badge link: opens the badge screen on the badge. */
@Parcelize
data class BadgeAction(
    val badgeId: String,
) : DeepLink() {

    override val path
        get() = "badge"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 5)
}
