/*
 * Holds an item link's id, source and options. The parser fills the id from the segment after
 * "item" and the source from the query, and leaves options null.
 */
package app.deeplink

import app.ui.clicks.ClickActionHandler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The item link: opens the item. */
@Parcelize
data class ItemOpenAction(
    val itemId: String,
    val source: String?,
    val options: @RawValue HashMap<Any?, Any?>?,
) : DeepLink() {

    override val path
        get() = "item"

    override val navigation: Function1<*, *>
        get() = ClickActionHandler(this, 17)
}
