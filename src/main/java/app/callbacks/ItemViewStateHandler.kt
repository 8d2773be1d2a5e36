/*
 * Routes the item screen's observed values and its action-button click through one callback, with
 * kind choosing the branch. Kind 0 fills the screen from the loaded item, fetches nearby stores
 * and sets up the button. The other kinds toggle views or hand off to the activity. The activity's
 * binding and view model hold the shared state; kind 0 may set isPurchasable, and the click branch
 * reads it.
 */
package app.callbacks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.di.Navigator
import com.app.tgtg.model.remote.item.requests.RecommendationsListRequest
import com.app.tgtg.model.remote.item.response.PackagingOptions
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import moduleviews.NearbyStoresAdapter
import app.main.nav.getItemName
import app.main.nav.isAvailable
import com.app.tgtg.R
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.model.remote.item.response.BasicItem

/**
 * The item screen's observers and its action button, with `kind` choosing which: 0 the loaded
 * item, 1 the loading flag, 2 the error flag, 3 the screen events, 4 the item updates, 5 the
 * disabled-entity flag; 6 is the action button's click.
 */
class ItemViewStateHandler(
    private val activity: ItemViewActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kinds 0 to 5 have their own branches; every other value, not only 6, is handled as the
        // click.
        when (kind) {
            0 -> {
                // A null item returns early and leaves the screen unchanged.
                val item = value as BasicItem? ?: return
                val binding = activity.binding
                binding.toolbarTitle.text = getItemName(activity, item)
                binding.tvStoreNameTop.text = item.store.storeName
                binding.itemInfo.bindItem(item, activity)
                binding.itemAddress.bind(item)
                binding.itemDescription.setDescription(item.information.description)
                binding.itemDescription.visibility = if (item.information.description.isNullOrBlank()) View.GONE else View.VISIBLE
                binding.itemPackaging.binding.infoText.setText(item.information.packagingOption.getStringId())
                // The label is set before this check either way; UNKNOWN only hides the row.
                binding.itemPackaging.visibility = if (item.information.packagingOption == PackagingOptions.UNKNOWN) View.GONE else View.VISIBLE
                val rating = item.information.averageOverallRating
                // The pattern #.0 keeps one decimal and drops a leading zero, so 4.36 shows as 4.4
                // and 0.5 as .5.
                rating?.let { binding.itemRating.binding.ratingSubtitle.text = activity.getString(R.string.item_rating_count, DecimalFormat("#.0").format(it.rating), it.ratingCount) }
                binding.itemRating.visibility = if (rating == null) View.GONE else View.VISIBLE
                // The stores around this one with bags on sale; a row opens its bag, the close button hides the row.
                activity.lifecycleScope.launch {
                    // Only success is handled; a failed call leaves the nearby row untouched.
                    activity.viewModel.itemRepository.getRecommendations(RecommendationsListRequest(item.store.storeLocation.latLngInfo)).onSuccess { found ->
                        val nearby = binding.itemNearbyStores
                        // The open store is filtered out so it is not recommended to itself.
                        nearby.adapter = NearbyStoresAdapter(found.items.filter { it.store.storeId != item.store.storeId }) {
                            Navigator.openItemView(hostActivity = activity, itemId = it.information.itemId.value, enterFrom = "ITEM_VIEW")
                        }
                        nearby.binding.recyclerView.adapter = nearby.adapter
                        nearby.onCloseButtonClicked = { nearby.visibility = View.GONE }
                        // The row shows only when at least one other store remains.
                        nearby.visibility = if (nearby.adapter.itemCount > 0) View.VISIBLE else View.GONE
                    }
                }
                // An unavailable item leaves isPurchasable as it was and lets the activity set the
                // button from the price.
                if (item.isAvailable()) {
                    activity.viewModel.isPurchasable = true
                    binding.btnPositive.text = activity.getString(R.string.reserve)
                    binding.btnPositive.isEnabled = true
                } else {
                    activity.updatePriceButton()
                }
                binding.bottomNavLayout.visibility = View.VISIBLE
            }
            1 -> {
                // A null value counts as not loading.
                val loading = value as Boolean? ?: false
                activity.binding.loadingView.visibility = if (loading) View.VISIBLE else View.GONE
                activity.animateLoadingOverlay(!loading)
            }
            // An item that could not be loaded from a link leaves the screen.
            2 -> if (value == true) ItemViewDeferredAction(activity, 1).invoke()
            3 -> if (value == ItemViewModel.EVENT_START_CHECKOUT) activity.startCheckout()
            4 -> if (value == true) activity.viewModel.refresh()
            // False or null leaves the sold-out view and the button as they are.
            5 -> if (value == true) {
                activity.binding.soldOutView.visibility = View.VISIBLE
                activity.binding.btnPositive.isEnabled = false
            }
            // The action button reserves the item once it has loaded and can be bought.
            else -> if (activity.viewModel.item.value != null && activity.viewModel.isPurchasable) {
                activity.startCheckout()
            }
        }
    }
}
