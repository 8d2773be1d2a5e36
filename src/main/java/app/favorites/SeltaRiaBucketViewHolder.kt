/*
 * Binds a bucket row that shows an info control, a browse button and a nested recycler of
 * SeltaRiaItems. On each bind it wires both clicks and attaches a fresh SeltaRiaBucketAdapter,
 * whose item clicks reach itemChangedCallback.
 */
package app.favorites

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.actions.ClickAction
import app.databinding.SeltaRiaBucketBinding
import extensions.setOnSingleClickListener
import app.seltaria.SeltaRiaBucketAdapter
import app.listing.ExtraItemViewHolder
import app.listing.ItemHolder
import com.app.tgtg.model.remote.item.response.SeltaRiaItem

public class SeltaRiaBucketViewHolder constructor(
    private val adapter: SeltaRiaAdapter,
    val layoutInflater: LayoutInflater,
    itemBinding: SeltaRiaBucketBinding,
    private val itemChangedCallback: ItemChangedCallback,
) : ExtraItemViewHolder(itemBinding, itemChangedCallback) {
    /**
     * Typed as ViewBinding, so bind has to smart-cast it back to SeltaRiaBucketBinding to reach
     * the views.
     */
    val binding: ViewBinding = itemBinding

    public override fun bind(itemHolder: ItemHolder?) {
        // A null holder, a null items list or an empty list skips binding entirely, so the row's
        // views keep whatever they were last given.
        if (!itemHolder?.items.isNullOrEmpty()) {
            if (binding is SeltaRiaBucketBinding) {
                // Clicks on info go to this holder (code 15), while clicks on the browse button go
                // to the parent adapter (code 16).
                binding.info.setOnSingleClickListener(ClickAction(this, 15))
                binding.btnBrowseBucket.setOnSingleClickListener(ClickAction(adapter, 16))
                // Null entries are dropped, and every other entry must be a SeltaRiaItem.
                val seltaRiaItems = itemHolder?.items?.mapNotNull { it as SeltaRiaItem? } ?: emptyList()
                // A new nested adapter is built on every bind, and each item click goes through
                // OnItemClickedReference to itemChangedCallback.onItemClicked.
                val seltaRiaBucketAdapter = SeltaRiaBucketAdapter(seltaRiaItems, OnItemClickedReference(itemChangedCallback))
                binding.recycler.adapter = seltaRiaBucketAdapter
            }
        }
    }

    public companion object {
        public val ITEM_VIEW_TYPE: Int = 0
    }
}
