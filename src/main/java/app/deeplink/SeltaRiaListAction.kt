package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The flash sales link: opens the flash sale list of the filler type. */
@Parcelize
data class SeltaRiaListAction(
    val fillerType: String,
) : DeepLink() {

    override val path
        get() = "flashsales"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 12)
}
