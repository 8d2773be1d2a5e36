/*
 * Builds a store-page row that shows the store's street address and a directions button. The
 * constructor inflates the layout, adds its root and sets full-width, wrap-height list parameters.
 * bindStore then keeps the store, fills in the address text and gives the button a click action
 * built with this view and the store.
 */
package app.discover2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.model.remote.item.StoreInformation

import actions.ViewAction

import databinding.StoreAddressBinding

import extensions.setOnClickAction

internal class StoreAddressView(context: StoreViewActivity) : BaseStoreView(context, 0) {

    private val binding = StoreAddressBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bindStore(store: StoreInformation) {
        this.store = store

        binding.tvAddress.text = store.storeLocation.address.streetAddress

        binding.directionsBtn.setOnClickAction(ViewAction(29, this, store))
    }

    companion object {
        const val viewType = 0
    }
}
