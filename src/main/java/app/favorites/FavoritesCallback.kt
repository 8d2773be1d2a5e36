/*
 * Routes several FavoritesFragment callbacks through one function object: the mode fixed at
 * construction picks the branch, and each call casts its argument to the type that branch expects.
 * Branches track impressions, show a loaded page of favorites, toggle the refresh timer, show
 * errors, show the for-sale overlay, set the title and, for any unlisted mode, navigate to the
 * discover destination.
 */
package app.favorites

import app.listing.ItemHolder
import android.view.View
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.listeners.FavoritesForSaleListener
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.item.response.BasicItem
import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import impression.ImpressionEvent

// Callbacks of FavoritesFragment; mode selects which one runs.
class FavoritesCallback(val fragment: FavoritesFragment, val mode: Int) : (Any?) -> Unit {
    /**
     * The value's type depends on mode: 0 ImpressionEvent, 1 List<ItemHolder>, 2 Boolean, 3
     * GenericErrors, 4 Boolean?, 5 String?. Any other mode ignores the value. A value of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val impression = value as ImpressionEvent
                val viewModel = fragment.viewModel
                viewModel.eventRepository.track(impression)
            }
            1 -> {
                val basicItems = value as List<ItemHolder>
                fragment.binding?.swipeRefreshLayout?.isRefreshing = false
                if (basicItems.isEmpty()) {
                    // Only an empty first page shows the empty state; an empty later page just
                    // stops the spinner and returns.
                    if (fragment.viewModel.pageIndex == 1) {
                        fragment.showEmptyState()
                    }
                    return
                }
                // An empty page is handled even without a view, but a non-empty page needs the
                // binding, which is dereferenced with !! below.
                if (fragment.binding == null) return
                val adapter = fragment.adapter
                adapter.removeLoadingItem()
                adapter.addItems(basicItems)
                fragment.binding!!.favoritesRv.visibility = View.VISIBLE
                val viewModel = fragment.viewModel
                // For example, with pageSize 20 a page of 12 items sets isLoadingMore; a full page
                // of 20 still sets it once pageIndex reaches initialLoadSize.
                if (basicItems.size < viewModel.pageSize || viewModel.pageIndex >= viewModel.initialLoadSize) {
                    viewModel.isLoadingMore = true
                }
                fragment.binding!!.emptyLayout.emptyFavoriteContent.visibility = View.GONE
                fragment.binding!!.tvTitle.visibility = View.VISIBLE
                fragment.binding!!.favoritesRv.visibility = View.VISIBLE
                fragment.trackScreenView(false)
            }
            2 -> {
                val visible = value as Boolean
                if (visible && fragment.isVisible) {
                    // The timer is shown only while the fragment is visible; a true value for a
                    // hidden fragment hides it instead.
                    fragment.refreshTimer.showAt(fragment.view)
                } else {
                    fragment.refreshTimer.hide()
                }
            }
            3 -> {
                val errors = value as GenericErrors
                if (errors is GenericErrors.LocationNotAvailable) {
                    // LocationNotAvailable is rebuilt around FavoritesAction(fragment, 2) so the
                    // shown error carries that action; other errors are shown as received.
                    fragment.showError(GenericErrors.LocationNotAvailable(FavoritesAction(fragment, 2)))
                } else {
                    fragment.showError(errors)
                }
            }
            4 -> {
                val value = value as Boolean?
                if (fragment.requireActivity() is FavoritesForSaleListener) {
                    val activity = fragment.requireActivity()
                    val listener = activity as FavoritesForSaleListener
                    // A null value throws NullPointerException here, but only when the activity is
                    // a FavoritesForSaleListener.
                    val student = value!!
                    (listener as MainActivity).showFavoritesOverlayIfNeeded(student)
                }
            }
            5 -> {
                val s = value as String?
                fragment.binding?.tvTitle?.text = s
            }
            else -> {
                val navigator = MainActivityNavigator(fragment.requireActivity())
                navigator.destination = BadgeDestinationType.DISCOVER
                navigator.useAnimation = false
                navigator.navigate()
            }
        }
    }
}
