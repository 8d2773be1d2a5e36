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
import app.profile.EditDataType
import app.util.CoroutineLauncher.transitionOptions
import com.app.tgtg.R
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.DynamicCardBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.ManufacturerBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.PlainBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.ReferralCardBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.StoreBucketItem
import com.app.tgtg.activities.tabdiscover.model.buckets.TitledBucketItem
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.edit.EditDataActivity
import com.app.tgtg.activities.tabprofile.userreferral.InviteFriendsActivity
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.discover.response.DiscoverBucket
import com.app.tgtg.model.remote.item.CityGuide
import kotlinx.coroutines.launch

/**
 * One callback for every `type`, with each branch casting `it` to its own payload type. A
 * mismatched `type` and payload throws ClassCastException, and any `type` outside 0..13 falls to
 * the last branch.
 */
class DiscoverFragmentHandler(val discoverFragment: DiscoverFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(type) {
            0 -> {
                val searchText = it as String
                with(discoverFragment) {
                    // Whitespace is trimmed before the filter stores the text, so "  pizza " and
                    // "pizza" filter the same.
                    viewModel.filterManager.currentFilter.setSearchText(searchText.trim())
                    binding!!.expandedHeader.e(true, true, true)
                    val appBar = binding!!.expandedHeader
                    // Runs banner action 3 from the app bar's offset changes
                    appBar.addOnOffsetChangedListener(AppBarOffsetListener(AnswerOrExpansionListener(appBar, DiscoverBannerAction(this, 3))))
                }
            }
            1 -> {
                val city = it as CityGuide
                with(discoverFragment) {
                    (requireActivity() as? MainActivity)?.showDestination(
                        BadgeDestinationType.MAP,
                        clickedCity = city,
                    )
                    // Two events are logged with the same English city name but under different
                    // params, CITY_NAME and CITY.
                    viewModel.analytics.logEvent(AnalyticsEvent.ACTION_CITY_GUIDE_CLICKED, linkedMapOf(AnalyticsParam.CITY_NAME to city.cityNameInEnglish))
                    viewModel.analytics.logEvent(AnalyticsEvent.ACTION_CITY_GUIDE_SELECTED, linkedMapOf(AnalyticsParam.CITY to city.cityNameInEnglish))
                }
            }
            2 -> {
                it as View
                with(discoverFragment) {
                    val discoverViewModel = viewModel
                    // The view model call is launched without waiting, so the edit screen opens
                    // while it runs.
                    discoverViewModel.viewModelScope.launch { discoverViewModel.onVerifyEmailClicked() }
                    val activity = requireActivity()
                    val intent = Intent(activity, EditDataActivity::class.java)
                    intent.putExtra("DATA", EditDataType.EMAIL)
                    activity.startActivity(intent, transitionOptions(activity))
                }
            }
            3 -> {
                // A null value changes nothing, and only an explicit true or false toggles the
                // pager.
                val isRefreshing = it as Boolean?
                discoverFragment.run {
                    if (isRefreshing == true) {
                        binding!!.binding_pager.visibility = View.VISIBLE
                    } else if (isRefreshing == false) {
                        binding!!.binding_pager.visibility = View.GONE
                        // Restore the saved list state once loading is done
                        binding!!.binding_indicator.layoutManager?.h0(recyclerState)
                    }
                }
            }
            4 -> {
                val errorType = it as GenericErrors?
                discoverFragment.run {
                    // A null error is ignored, so clearing an error never restores the content
                    // here.
                    if (errorType != null) {
                        updateLocation()
                        binding!!.binding_pager.visibility = View.GONE
                        binding!!.netInfo.setError(errorType)
                        // Only these location errors hide the content and lock scrolling. Other
                        // errors leave the list visible behind the error view.
                        if (errorType is GenericErrors.NoLocationSelected || errorType is GenericErrors.LocationServiceNotAvailable) {
                            binding!!.mainContent.visibility = View.GONE
                            setScrollEnabled(false)
                        }
                    }
                }
            }
            5 -> discoverFragment.run { viewModel.refreshBuckets(true, favoritesListener) }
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
                    discoverFragment.binding!!.netInfo.visibility = View.GONE
                }
            }
            8 -> {
                val buckets = it as MutableList<BucketItem>
                // An empty list is dropped entirely. No screen event is logged and the adapter
                // keeps its previous buckets.
                if (buckets.isNotEmpty()) {
                    val discoverViewModel = discoverFragment.viewModel
                    if (!discoverViewModel.settingsRepository.currentSettings().showManufacturerItems)
                        // This removes items from the caller's list in place before the adapter
                        // copies it.
                        buckets.removeIf { bucket -> bucket is ManufacturerBucketItem }

                    // Track the discover screen with the buckets and cards shown
                    Logger2.debug("trackScreen - Screen_Discover")
                    val params = HashMap<AnalyticsParam, Any?>()
                    val settingsRepository = discoverViewModel.settingsRepository
                    params[AnalyticsParam.VERIFY_SHOWN_BANNER] = settingsRepository.verifyBannerShown()
                    params[AnalyticsParam.DELIVERY_HAS_STOCK] = settingsRepository.currentSettings().isManufacturerSupplyAvailable
                    discoverViewModel.bucketsState?.let { bucketsState ->
                        bucketsState.state?.let { state -> params[AnalyticsParam.STATE] = state }
                        val items = bucketsState.items
                        // Filler types are grouped by class rather than by display order. For
                        // items [Store A, Plain B], the list is [B.fillerType, A.fillerType].
                        val shownBuckets = ArrayList<Any?>()
                        items.filterIsInstance<DiscoverBucket>().forEach { bucket -> shownBuckets.add(bucket.fillerType) }
                        items.filterIsInstance<PlainBucketItem>().forEach { item -> shownBuckets.add(item.bucket.fillerType) }
                        items.filterIsInstance<StoreBucketItem>().forEach { item -> shownBuckets.add(item.bucket.fillerType) }
                        items.filterIsInstance<TitledBucketItem>().forEach { item -> shownBuckets.add(item.bucket.fillerType) }
                        params[AnalyticsParam.BUCKETS_SHOWN] = shownBuckets
                        params[AnalyticsParam.C2B_REFERRAL_CARD_SHOWN] = items.any { item -> item is ReferralCardBucketItem }
                        params[AnalyticsParam.DYNAMIC_CARD] = items.any { item -> item is DynamicCardBucketItem }
                        params[AnalyticsParam.DYNAMIC_ITEM] = discoverViewModel.discoverCache.dynamicItem
                    }
                    if (discoverViewModel.openedFromWidget) {
                        params[AnalyticsParam.SOURCE] = "Widget"
                        // The flag is cleared after its first use, so only the first screen event
                        // after a widget launch gets SOURCE "Widget".
                        discoverViewModel.openedFromWidget = false
                    }
                    discoverViewModel.analytics.logEvent(AnalyticsEvent.SCREEN_DISCOVER, params)

                    discoverFragment.run {
                        discoverAdapter.buckets.clear()
                        discoverAdapter.buckets.addAll(buckets)
                        discoverAdapter.notifyDataSetChanged()
                        // This undoes the hidden content and scroll lock set for location errors
                        // in branch 4.
                        if (binding!!.mainContent.visibility != View.VISIBLE) {
                            binding!!.mainContent.visibility = View.VISIBLE
                            setScrollEnabled(true)
                        }
                    }
                }
            }
            9 -> {
                (it as DiscoverBucket?)?.let {
                    discoverFragment.listLoader?.updateItems(it.displayType, it.items, it.fillerType)
                }
            }
            10 -> {
                val touchAllowed = it as Boolean?
                if (touchAllowed == true) {
                    // The view can be absent from the activity, in which case nothing is shown.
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
                discoverFragment.viewModel.impressionTracker.track(impressionEvent)
            }
            13 -> {
                val item = it as DiscoverItem
                val discoverViewModel = discoverFragment.viewModel
                // The listener is read before the coroutine starts, so the launched call uses this
                // value.
                val listener = discoverFragment.favoritesListener
                discoverViewModel.viewModelScope.launch { discoverViewModel.toggleFavorite(item, listener) }
            }
            else -> {
                val itemsAdapter = it as DiscoverItemsAdapter
                // Any unmatched `type` lands here and replaces `listLoader` with the given
                // adapter.
                discoverFragment.listLoader = itemsAdapter
            }
        }
    }
}
