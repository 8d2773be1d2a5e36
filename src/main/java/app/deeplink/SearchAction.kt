package app.deeplink

import app.ui.clicks.ClickActionHandler
import com.app.tgtg.model.local.SearchFilter
import kotlinx.parcelize.Parcelize

/** The search link: opens the map or the list with the link's filter. */
@Parcelize
data class SearchAction(
    val searchFilter: SearchFilter?,
    val viewType: String?,
) : DeepLink() {

    override val path
        get() = "search"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 25)
}
