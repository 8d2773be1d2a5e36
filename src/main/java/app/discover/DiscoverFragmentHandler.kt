/*
 * A one-argument callback whose branch is fixed by the integer `type` given at construction. Each
 * branch casts the untyped argument to the type it expects, so an argument of another type throws
 * `ClassCastException`. Most branches touch the fragment's `binding` through `!!`, so they must
 * run while the fragment's view exists. Branch 8 is the main data path: it filters the incoming
 * buckets, builds analytics parameters from the view model's `bucketState`, then replaces the
 * adapter's contents. The `else` branch stores an items adapter in `listLoader`. Until that
 * happens, branch 9 does nothing, because it calls through `listLoader?.`.
 */
package app.discover

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import impression.ImpressionEvent
import app.demographics.AnswerOrExpansionListener
import app.discover3.DiscoverItemsAdapter
import app.discover.model.DiscoverItem
import app.logging.Logger2
import app.main.nav.BadgeDestinationType
import editdata.AccountDetailsField as EditDataType
import app.util.CoroutineLauncher.transitionOptions
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow as BucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.PlainBucketItem as DynamicCardBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.PlainBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.UrlBucketItem as ReferralCardBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.StoreBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.TitledBucketItem
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.CityGuide
import kotlinx.coroutines.launch
import com.google.android.material.appbar.e
import androidx.recyclerview.widget.h0

/**
 * `type` values 0 to 13 pick a branch. Every larger or negative value treats the argument as a
 * `DiscoverItemsAdapter`.
 */
class DiscoverFragmentHandler(val discoverFragment: DiscoverFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(type) {
            0 -> {
                // The text is trimmed before it is stored, so "  pizza " is saved as "pizza".
                val searchText = it as String
                with(discoverFragment) {
                    // The text goes into the shared filters repository's search filter, not into a
                    // field of the fragment.
                    searchViewModel.filtersRepository.searchFilter.searchText = searchText.trim()
                    binding!!.appBarLayout.e(true, true, true)
                    val appBar = binding!!.appBarLayout
                    // Runs banner action 3 from the app bar's offset changes
                    appBar.addOnOffsetChangedListener(AppBarOffsetListener(AnswerOrExpansionListener(appBar, DiscoverBannerAction(this, 3))))
                }
            }
            1 -> {
                val city = it as CityGuide
                with(discoverFragment) {
                    (requireActivity() as? MainActivity)?.navigateTo(
                        BadgeDestinationType.MAP,
                        cityGuide = city,
                    )
                    // One click sends two events. They carry the same English city name under
                    // different keys, `CITY_NAME` and `CITY`.
                    discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_CITY_GUIDE_CLICKED, linkedMapOf(AnalyticsParam.CITY_NAME to city.cityNameInEnglish))
                    discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_CITY_GUIDE_SELECTED, linkedMapOf(AnalyticsParam.CITY to city.cityNameInEnglish))
                }
            }
            2 -> {
                // The cast result is unused. It only makes the call fail fast when the argument is
                // not a `View`.
                it as View
                with(discoverFragment) {
                    val discoverViewModel = discoverViewModel
                    // The coroutine is launched and not awaited, so the edit screen opens at once,
                    // without waiting for `onVerifyEmailClicked` to finish.
                    discoverViewModel.viewModelScope.launch { discoverViewModel.onVerifyEmailClicked() }
                    val activity = requireActivity()
                    val intent = Intent(activity, EditDataActivity::class.java)
                    intent.putExtra("DATA", EditDataType.EMAIL)
                    activity.startActivity(intent, transitionOptions(activity))
                }
            }
            3 -> {
                // Three states apply here. `true` shows the loader, `false` hides it and restores
                // the list state, and `null` leaves everything as it is.
                val isRefreshing = it as Boolean?
                discoverFragment.run {
                    if (isRefreshing == true) {
                        binding!!.tgtgLoading.visibility = View.VISIBLE
                    } else if (isRefreshing == false) {
                        binding!!.tgtgLoading.visibility = View.GONE
                        // Restore the saved list state once loading is done
                        binding!!.rvList.layoutManager?.h0(recyclerState)
                    }
                }
            }
            4 -> {
                val errorType = it as GenericErrors?
                discoverFragment.run {
                    // A null error means there is nothing to show, so the branch is a no-op.
                    if (errorType != null) {
                        updateLocation()
                        binding!!.tgtgLoading.visibility = View.GONE
                        binding!!.errorView.setError(errorType)
                        // Only these two location errors hide the list and disable scrolling.
                        // Other errors keep the list visible behind the error view. Branch 8 later
                        // makes the list visible again and re-enables scrolling.
                        if (errorType is GenericErrors.NoLocationSelected || errorType is GenericErrors.LocationServiceNotAvailable) {
                            binding!!.rvList.visibility = View.GONE
                            setScrollEnabled(false)
                        }
                    }
                }
            }
            // Buckets are refreshed only when a favorites listener is set. Otherwise the call is
            // skipped silently.
            5 -> discoverFragment.run { favoritesListener?.let { discoverViewModel.refreshBuckets(true, it) } }
            6 -> {
                val shouldShow = it as Boolean?
                if (shouldShow == true) {
                    discoverFragment.hideVerifyEmailBanner()
                    Toast.makeText(discoverFragment.context, R.string.verification_success, Toast.LENGTH_LONG).show()
                }
            }
            7 -> {
                val isChanged = it as Boolean?
                if (isChanged == false) {
                    discoverFragment.updateLocation()
                    discoverFragment.binding!!.errorView.visibility = View.GONE
                }
            }
            8 -> {
                // This is an unchecked cast, and `removeIf` below changes the caller's list in
                // place. An empty list skips the whole branch, so the adapter keeps its previous
                // buckets and no screen event is tracked.
                val buckets = it as MutableList<BucketItem>
                if (buckets.isNotEmpty()) {
                    val discoverViewModel = discoverFragment.discoverViewModel
                    // Manufacturer buckets are dropped unless the user settings enable them.
                    if (!discoverViewModel.userRepository.getUserSettings().showManufacturerItems)
                        buckets.removeIf { bucket -> bucket.isManufacturer }

                    // Track the discover screen with the buckets and cards shown
                    Logger2.debug("trackScreen - Screen_Discover")
                    val params = HashMap<AnalyticsParam, Any?>()
                    val settingsRepository = discoverViewModel.userRepository
                    params[AnalyticsParam.VERIFY_SHOWN_BANNER] = settingsRepository.getUserSettings().shouldVerifyEmail
                    params[AnalyticsParam.DELIVERY_HAS_STOCK] = settingsRepository.getUserSettings().isManufacturerSupplyAvailable
                    // When `bucketState` is null, the state, shown buckets, card flags and dynamic
                    // item are left out of the event. These values come from `bucketState.rows`,
                    // not from the filtered `buckets` list.
                    discoverViewModel.bucketState?.let { bucketsState ->
                        bucketsState.itemAvailabilityStatus?.let { state -> params[AnalyticsParam.STATE] = state }
                        val items = bucketsState.rows
                        val shownBuckets = ArrayList<Any?>()
                        // Filler types are grouped by row kind, not kept in row order. For
                        // example, rows [PlainBucketItem A, DiscoverBucket B] give [B.fillerType,
                        // A.fillerType].
                        items.filterIsInstance<DiscoverBucket>().forEach { bucket -> shownBuckets.add(bucket.fillerType) }
                        items.filterIsInstance<PlainBucketItem>().forEach { item -> shownBuckets.add(item.bucket.fillerType) }
                        items.filterIsInstance<StoreBucketItem>().forEach { item -> shownBuckets.add(item.storeBucket.fillerType) }
                        items.filterIsInstance<TitledBucketItem>().forEach { item -> shownBuckets.add(item.bucket.fillerType) }
                        params[AnalyticsParam.BUCKETS_SHOWN] = shownBuckets
                        params[AnalyticsParam.C2B_REFERRAL_CARD_SHOWN] = items.any { item -> item is ReferralCardBucketItem }
                        // `DynamicCardBucketItem` is an import alias of `PlainBucketItem`, so this
                        // flag is true whenever any plain bucket row exists.
                        params[AnalyticsParam.DYNAMIC_CARD] = items.any { item -> item is DynamicCardBucketItem }
                        params[AnalyticsParam.DYNAMIC_ITEM] = discoverViewModel.itemRepository.dynamicItem
                    }
                    // The widget source is reported once. Clearing the flag keeps later bucket
                    // updates from being attributed to the widget.
                    if (discoverViewModel.openedFromWidget) {
                        params[AnalyticsParam.SOURCE] = "Widget"
                        discoverViewModel.openedFromWidget = false
                    }
                    discoverViewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_DISCOVER, params)

                    discoverFragment.run {
                        // The whole list is replaced and fully rebound through
                        // `notifyDataSetChanged`, with no diffing.
                        discoverAdapter.buckets.clear()
                        discoverAdapter.buckets.addAll(buckets)
                        discoverAdapter.notifyDataSetChanged()
                        // This undoes the hiding done by branch 4 for location errors: the list is
                        // shown again and scrolling is re-enabled.
                        if (binding!!.rvList.visibility != View.VISIBLE) {
                            binding!!.rvList.visibility = View.VISIBLE
                            setScrollEnabled(true)
                        }
                    }
                }
            }
            9 -> {
                (it as DiscoverBucket?)?.let {
                    // Null `displayType` or `fillerType` values are passed on as empty strings.
                    discoverFragment.listLoader?.updateItems(it.displayType.orEmpty(), it.items, it.fillerType.orEmpty())
                }
            }
            10 -> {
                val touchAllowed = it as Boolean?
                if (touchAllowed == true) {
                    // The view is looked up in the activity, so when no message bar is present
                    // nothing is shown.
                    val messageBar = discoverFragment.requireActivity().findViewById<MessageBarView?>(R.id.messageView)
                    messageBar?.show()
                }
            }
            11 -> {
                val shouldOpen = it as Boolean?
                if (shouldOpen == true) {
                    val activity = discoverFragment.requireActivity()
                    activity.startActivity(Intent(activity, InviteFriendsActivity::class.java).putExtra("openedFrom", "Discover"), transitionOptions(activity))
                }
            }
            12 -> {
                var impressionEvent = it as ImpressionEvent
                discoverFragment.discoverViewModel.eventRepository.track(impressionEvent)
            }
            13 -> {
                val item = it as DiscoverItem
                val discoverViewModel = discoverFragment.discoverViewModel
                // Without a favorites listener, `return` leaves `invoke` and the item's favorite
                // state is not toggled.
                val listener = discoverFragment.favoritesListener ?: return
                discoverViewModel.viewModelScope.launch { discoverViewModel.toggleFavoriteCoroutine(item, listener) }
            }
            else -> {
                val itemsAdapter = it as DiscoverItemsAdapter
                // This adapter becomes the target that branch 9 later sends bucket items to.
                discoverFragment.listLoader = itemsAdapter
            }
        }
    }
}
