package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The manufacturer item link: opens the item's delivery screen. */
@Parcelize
data class ManufacturerItemAction(
    val itemId: String,
    val options: @RawValue HashMap<Any?, Any?>?,
) : DeepLink() {

    override val path
        get() = "manufacturer/item"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 10)
}
