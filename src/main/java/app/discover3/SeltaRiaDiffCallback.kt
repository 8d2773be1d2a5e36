/*
 * Lets DiffUtil compare two SeltaRiaItem lists. Entries count as the same item when their
 * information.itemId values are equal, and as unchanged when displayedParametersAreEqual returns
 * true.
 */
package app.discover3

import androidx.recyclerview.widget.DiffUtil
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

class SeltaRiaDiffCallback(
    val oldList: ArrayList<SeltaRiaItem>,
    val newList: ArrayList<SeltaRiaItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        newList[newItemPosition].information.itemId == oldList[oldItemPosition].information.itemId

    /**
     * Only the displayed parameters are compared, so a change in any other field does not cause a
     * rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].displayedParametersAreEqual(newList[newItemPosition])
}
