package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The discover link: opens the map when the view type is "map", else the list. */
@Parcelize
data class MapListAction(
    val viewType: String?,
) : DeepLink() {

    override val path
        get() = "discover"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 18)
}
