/*
 * Wraps an ItemChangedCallback as a plain (BasicItem) -> Unit function, so a list adapter can
 * report clicks without knowing the callback type.
 */
package app.favorites

import com.app.tgtg.model.remote.item.response.BasicItem

/** Forwards item clicks to [ItemChangedCallback.onItemClicked]. */
public class OnItemClickedReference(
    private val itemChangedCallback: ItemChangedCallback,
) : (BasicItem) -> Unit {

    public override fun invoke(item: BasicItem) {
        itemChangedCallback.onItemClicked(item)
    }
}
