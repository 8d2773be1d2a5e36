package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The bad order link: opens the contact form on the bad order reason. */
@Parcelize
data class BadOrderAction(
    val orderId: String,
) : DeepLink() {

    override val path
        get() = "contact/bad-order"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 9)
}
