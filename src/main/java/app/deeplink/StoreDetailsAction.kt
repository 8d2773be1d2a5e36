/*
 * Describes the parcelable deep link at path settings/notifications, holding an optional raw
 * parameter map; each read of navigation builds a new ClickActionHandler with case 19.
 */
package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The notification settings link, with the link's parameters. */
@Parcelize
data class StoreDetailsAction(
    val id: @RawValue HashMap<Any?, Any?>?,
) : DeepLink() {

    override val path
        get() = "settings/notifications"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 19)
}
