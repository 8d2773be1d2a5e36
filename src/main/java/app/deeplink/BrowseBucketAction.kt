package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize

/** The browse bucket link: opens the bucket of the filler type. */
@Parcelize
data class BrowseBucketAction(
    val fillerType: String,
) : DeepLink() {

    override val path
        get() = "browse/bucket"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 6)
}
