package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The favourites link: opens the main screen on the favourites tab. */
@Parcelize
data class FavoritesAction(
    val flag: Boolean,
) : DeepLink() {

    override val path
        get() = "favorites"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 11)
}
