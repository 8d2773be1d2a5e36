package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The contact-again link for a missed collection: opens the contact form on the order. */
@Parcelize
data class BadOrderContactAction(
    val orderId: String,
) : DeepLink() {

    override val path
        get() = "contact/order"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 8)
}
