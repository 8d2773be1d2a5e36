package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The order rating link: opens the order from a rating notification. */
@Parcelize
data class OrderRatingAction(
    val orderId: String,
) : DeepLink() {

    override val path
        get() = "order/rating"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 21)
}
