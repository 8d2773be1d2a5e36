/*
 * Describes the parcelable deep link for one flash sale item, with an optional raw option map;
 * every read of navigation builds a new ClickActionHandler with case 13.
 */
package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The flash sale item link: opens the item. */
@Parcelize
data class SeltaRiaItemAction(
    val itemId: String,
    val options: @RawValue HashMap<Any?, Any?>?,
) : DeepLink() {

    override val path
        get() = "flashsales/item"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 13)
}
