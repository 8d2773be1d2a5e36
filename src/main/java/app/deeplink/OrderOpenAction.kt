package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The order link: opens the order (the manufacturer order screen for a manufacturer order). */
@Parcelize
data class OrderOpenAction(
    val orderId: String,
    val isManufacturer: Boolean,
) : DeepLink() {

    override val path
        get() = "order"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 20)
}
