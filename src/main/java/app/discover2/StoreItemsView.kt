/*
 * Builds the store-page row that lists the store's items still available to buy, inside a bucket
 * card. The constructor inflates the layout straight into this view, hides the browse button, sets
 * a header click listener, and gives the card square corners and vertical margins. bindStore keeps
 * the store, filters its items and installs a fresh list adapter, or clears the adapter when
 * nothing is left.
 */
package app.discover2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.adyen.checkout.issuerlist.internal.ui.view.a_2
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemState

import app.seltaria.SeltaRiaBucketAdapter as FlashSalesBucketAdapter

import app.callbacks.CallbackDispatcher

import app.databinding.SeltaRiaBucketBinding

import app.main.nav.dpToPx

internal class StoreItemsView(context: StoreViewActivity) : BaseStoreView(
    context,
    0,
) {
    /**
     * Unlike the sibling rows, this inflates with attach set to true, so no addView is needed.
     */
    private val binding = SeltaRiaBucketBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.btnBrowseBucket.visibility = View.GONE
        binding.bucketHeader.setOnClickListener(a_2(13, context, this))
        binding.bucketCard.apply {
            radius = 0f
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 16.dpToPx(), 0, 16.dpToPx())
            requestLayout()
        }
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindStore(store: StoreInformation) {
        this.store = store
        // Only SeltaRiaItem entries in the AVAILABLE or FEW_LEFT state are kept. A null item list
        // yields null, which the check below handles like an empty one.
        val items = store.items?.filterIsInstance<SeltaRiaItem>()?.filter {
            it.itemState == ItemState.AVAILABLE || it.itemState == ItemState.FEW_LEFT
        }
        // With no matching items, the adapter is cleared.
        if (!items.isNullOrEmpty()) {
            // A new adapter is built on every bind from the filtered list.
            val adapter = FlashSalesBucketAdapter(items, CallbackDispatcher(this, 28))
            binding.itemsRecyclerView.adapter = adapter
        } else {
            binding.itemsRecyclerView.adapter = null
        }
    }

    companion object {
        const val viewType = 0
    }
}
