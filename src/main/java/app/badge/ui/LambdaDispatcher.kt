/*
 * Bundles 29 numbered UI callbacks, plus one fallback, into a single function object. The
 * constructor stores a case number and two values, and invoke() casts those values to the types
 * that case expects and then runs the case's body. The cases cover badges, charity and donation
 * navigation, payment options, the SeltaRia section, popups in the main activity, the store map,
 * the profile, order cancelling, hidden stores, vouchers and a payment dialog. Many cases do not
 * do their work inline; they launch a coroutine object on a view model or caller scope through
 * CoroutineLauncher. No state is kept between calls, and every branch returns Unit.
 */
package app.badge.ui

import android.view.View
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.style.URLSpan
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.badges.BadgesViewModel
import app.navigation.NavGraphBuilderAction
import app.backnav.DeferredRunnable
import app.callbacks.ItemViewUpdateRunnable
import app.payment.cards.DeleteCardAction
import charity.CharityScreen
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import com.app.tgtg.activities.tabdiscover.model.buckets.BucketRow
import com.app.tgtg.activities.tabdiscover.model.buckets.TitledBucketRowItem
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.paymentoptions.PaymentOptionsActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.model.UserId
import com.app.tgtg.model.remote.badge.BadgeButton
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.SavedPaymentMethod
import com.app.tgtg.model.remote.payment.request.DeleteCardRequest
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import contactus.SubmitSupportRequestCoroutine
import app.util.CoroutineLauncher
import app.ui2.PaymentActionDialog
import app.ui2.PopupBuilder
import app.discover.cards.BucketViewHolder
import app.demographics.RewindPagerEffect
import seltaria.SeltaRiaSection
import geo.MapsUtils
import helpers.Extensions
import hiddenstores.DeleteHiddenStoreCoroutine
import kotlinx.coroutines.CoroutineScope
import app.home.MainNavigator
import app.home.UserRefreshCoroutine
import almeza.CancelOrderCoroutine
import map.CameraBounds
import app.map.GoogleMapAdapter
import app.map.GoogleMapAdapter as MapAdapter
import app.map.CameraUpdate as MapCameraUpdate
import app.map.store.MapFragment
import androidx.navigation.NavHostController as NavigationController
import navigation.NavigationControllerBase
import androidx.compose.foundation.pager.PagerState as PagerScrollState
import app.payment.PaymentOptionsFragment
import androidx.compose.ui.platform.UriHandler
import app.obnedor.mainpopup.CollectionSentBackPopup
import app.obnedor.mainpopup.ConfirmEmailPopup
import app.obnedor.mainpopup.CollectionTimeChangedPopup as InvitationPopup
import app.data.impact.AppPreferences
import app.profile.ProfileFragment
import repository.UpdateProfileCoroutine
import androidx.compose.runtime.MutableState as ObservableValue
import app.zenmelix.ZenmeLixFragment
import quarario.OpenBottomSheetCoroutine
import app.discover.DiscoverFragment as MeTabFragment
import app.util.StringFormatter as StringHelpers
import maps.MapUtils
import app.main.nav.AppUtilsKt as ActivityNavigator
import app.voucher.ItemsLoadAction
import app.di.Navigator

/**
 * Runs one of several captured actions, chosen by [caseId], with the two captured values.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    val caseId: Int,
    val captured: Any?,
    val payload: Any?
) : () -> Any? {
    /**
     * Picks the branch from caseId. Any id outside 0 to 28 falls through to the payment dialog
     * branch in else, so an unknown id still casts captured to PaymentActionDialog. The return
     * type is Any? to match the function type, so each branch yields Unit explicitly.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                // The callback receives only the button's destination, never the BadgeButton
                // itself.
                val onCtaClicked = captured as (Any?) -> Unit
                val ctaButton = payload as BadgeButton
                onCtaClicked(ctaButton.destination)
                Unit
            }
            1 -> {
                val onBackPressed = captured as () -> Unit
                val viewModel = payload as BadgesViewModel
                // The back callback runs first, and dismissed is cleared only after it returns.
                onBackPressed()
                viewModel.dismissed = false
                Unit
            }
            2 -> {
                val navController = captured as NavigationController
                val screen = payload as CharityScreen
                val route = screen.route
                // The route comes from the screen object. The nav options are built from a
                // NavGraphBuilderAction that is bound to the same controller that performs the
                // navigation.
                val builder = NavGraphBuilderAction(navController, 2)
                NavigationControllerBase.navigate(navController, route, Extensions.navOptions(builder), 4)
                Unit
            }
            3 -> {
                val context = captured as Context
                val url = payload as String
                // The string is parsed as a URI and sent with the standard VIEW action. Uri.parse
                // does not validate the string. If no installed activity handles the result,
                // startActivity throws ActivityNotFoundException.
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                Unit
            }
            4 -> {
                val onClick = captured as (PaymentMethods) -> Unit
                val paymentMethod = payload as PaymentMethods
                // The selected payment method is forwarded unchanged to the click callback.
                onClick(paymentMethod)
                Unit
            }
            5 -> {
                val fragment = captured as PaymentOptionsFragment
                val uriHandler = payload as UriHandler
                val url = fragment.viewModel.learnMoreUrl()
                // learnMoreUrl may return null, and in that case the click has no effect.
                if (url != null) {
                    uriHandler.openUri(url)
                }
                Unit
            }
            6 -> {
                val paymentOptionsBottomSheet = captured as ObservableValue<Boolean>
                val fragment = payload as PaymentOptionsFragment
                // The bottom sheet flag is set before the analytics call, so the sheet opens
                // whatever the tracking step does.
                paymentOptionsBottomSheet.value = true
                val viewModel = fragment.viewModel
                val event = AnalyticsEvent.ACTION_SELECT_OTHER_PAYMENT_METHOD
                val item = fragment.viewModel.currentItem()
                // With no current item, itemType is null and the event is still tracked, with a
                // null ITEM_TYPE value.
                val itemType = if (item != null) item.itemTypeForTrackingValue() else null
                val pairs = arrayOf<Pair<AnalyticsParam, Any?>>(Pair(AnalyticsParam.ITEM_TYPE, itemType))
                viewModel.trackEvent(event, MapUtils.mapOf(*pairs))
                Unit
            }
            7 -> {
                val scope = captured as CoroutineScope
                val pagerState = payload as PagerScrollState
                // The rewind effect runs as a coroutine on the caller's scope, so it is cancelled
                // together with that scope.
                CoroutineLauncher.launch(scope, null, null, RewindPagerEffect(pagerState, null), 3)
                Unit
            }
            8 -> {
                val section = captured as SeltaRiaSection
                val item = payload as SeltaRiaItem
                // Shows the given item within the section. The third argument is passed as false.
                SeltaRiaSection.showItem(section, item, false)
                Unit
            }
            9 -> {
                val startReserve = captured as (SeltaRiaItem) -> Unit
                val item = payload as SeltaRiaItem
                // Forwards the item to the reserve callback.
                startReserve(item)
                Unit
            }
            10 -> {
                val activity = captured as MainActivity
                val ordersChanged = payload as List<BriefOrder>
                val viewModel = activity.viewModel
                // Only the first changed order is tracked. An empty list makes this index throw
                // IndexOutOfBoundsException.
                val order = ordersChanged[0]
                val briefStoreInfo = order.briefStoreInfo
                val storeName = briefStoreInfo?.storeDisplayName
                val briefItemInfo = order.briefItemInfo
                val itemId = briefItemInfo?.itemId
                // The event label is the fixed text "Magic Bag" whatever the order's type. Store
                // name and item id become null when the brief info is absent, and the id is sent
                // as text, so item id 42 is sent as "42".
                viewModel.eventTrackingManager.trackOrderEvent("Magic Bag", null, null, storeName, itemId?.toString())
                Unit
            }
            11 -> {
                val popup = captured as CollectionSentBackPopup
                val activity = payload as MainActivity
                val orderId = popup.order.orderId
                val navigator = activity.navigator
                val orderType = popup.order.orderType
                // An order with no type is opened as MAGICBAG. Navigation happens before the popup
                // is dismissed.
                MainNavigator.openOrder(navigator, orderId, null, orderType ?: OrderType.MAGICBAG, 2)
                // mainViewBinding must be set at this point, because the !! throws
                // NullPointerException when it is null.
                val binding = activity.mainViewBinding!!
                activity.popupManager.dismissPopup(binding)
                Unit
            }
            12 -> {
                val popup = captured as InvitationPopup
                val activity = payload as MainActivity
                val invitationId = popup.order.invitationId
                val order = popup.order
                // With an invitation id, the order is opened by that id and the order id is passed
                // as null. Otherwise it is opened by order id with a null invitation id. In both
                // cases a missing type falls back to MAGICBAG.
                if (invitationId != null) {
                    val navigator = activity.navigator
                    val orderInvitationId = order.invitationId
                    val orderType = order.orderType
                    MainNavigator.openOrder(navigator, null, orderInvitationId, orderType ?: OrderType.MAGICBAG, 1)
                } else {
                    val orderId = order.orderId
                    val navigator = activity.navigator
                    val orderType = order.orderType
                    MainNavigator.openOrder(navigator, orderId, null, orderType ?: OrderType.MAGICBAG, 2)
                }
                // The popup is dismissed after either branch, and it needs the same non-null
                // binding as case 11.
                val popupManager = activity.popupManager
                val binding = activity.mainViewBinding!!
                popupManager.dismissPopup(binding)
                Unit
            }
            13 -> {
                val popup = captured as ConfirmEmailPopup
                val activity = payload as MainActivity
                // The banner is hidden and the user refreshed only on first show, and only while
                // the discover tab, which holds the banner, is the current fragment.
                if (popup.isFirstTime) {
                    val navigator = activity.navigator
                    if (navigator.currentFragment() is MeTabFragment) {
                        (activity.navigator.currentFragment() as MeTabFragment).hideVerifyEmailBanner()
                        val viewModel = activity.viewModel
                        // The user refresh runs on the main view model's scope, after the banner
                        // has been hidden.
                        CoroutineLauncher.launch(viewModel.viewModelScope, null, null, UserRefreshCoroutine(viewModel, null), 3)
                    }
                }
                Unit
            }
            14 -> {
                val fragment = captured as MapFragment
                val mapAdapter = payload as MapAdapter
                val cityGuide = fragment.cityGuide
                // The camera source is chosen in priority order. The city guide bounds come first.
                // Next is the current position, when the map state has a location or MainActivity
                // requested a refresh. Last is the browse position saved in preferences.
                if (cityGuide != null) {
                    val southEast = LatLngInfo(cityGuide.southEastLocation.latitude, cityGuide.southEastLocation.longitude)
                    val northWest = LatLngInfo(cityGuide.northWestLocation.latitude, cityGuide.northWestLocation.longitude)
                    val cameraBounds = CameraBounds(southEast, northWest)
                    // The adapter is cast to GoogleMapAdapter here, and the cast throws for any
                    // other adapter type.
                    val googleMapAdapter = mapAdapter as GoogleMapAdapter
                    val builder = LatLngBounds.Builder()
                    builder.include(MapsUtils.toLatLng(southEast))
                    builder.include(MapsUtils.toLatLng(northWest))
                    val latLngBounds = builder.build()
                    // The camera moves to fit the city guide's south-east and north-west corners (padding 0).
                    googleMapAdapter.map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 0))
                } else if (fragment.mapState().hasLocation() || MainActivity.refreshRequested) {
                    val cameraPosition = fragment.currentLatLng
                    fragment.setCamera(cameraPosition, fragment.mapState().browseZoomLevel())
                    // refreshRequested is a static flag shared through MainActivity. It is cleared
                    // once used, so later calls do not take this branch again unless the map state
                    // has a location.
                    MainActivity.refreshRequested = false
                } else {
                    val preferences = AppPreferences.getPrefs()
                    val userId = AppPreferences.getUserId()
                    // The preference key is built from the user id text, or "null" when there is
                    // no user, and the suffix lat_browse. The value is stored as the raw long bits
                    // of a double. When nothing is saved, the default bits decode back to 0.0.
                    val latitude = java.lang.Double.longBitsToDouble(preferences.getLong(StringHelpers.concat(if (userId == null) "null" else userId.toString(), "lat_browse"), java.lang.Double.doubleToLongBits(0.0)))
                    val preferences2 = AppPreferences.getPrefs()
                    val userId2 = AppPreferences.getUserId()
                    // The longitude is read the same way with the lng_browse suffix. With neither
                    // value saved, the camera moves to latitude 0.0 and longitude 0.0.
                    val longitude = java.lang.Double.longBitsToDouble(preferences2.getLong(StringHelpers.concat(if (userId2 != null) userId2.toString() else "null", "lng_browse"), java.lang.Double.doubleToLongBits(0.0)))
                    val browseZoomLevel = fragment.mapState().browseZoomLevel()
                    val cameraUpdate = MapCameraUpdate(LatLngInfo(latitude, longitude), null, null, null, 14)
                    val adapter = fragment.mapAdapter
                    // The saved position and the map state's browse zoom level are both passed to
                    // the shared moveCamera helper.
                    Extensions.moveCamera(adapter, cameraUpdate, browseZoomLevel, 4)
                }
                Unit
            }
            15 -> {
                val basicItemList = captured as List<BasicItem>
                val fragment = payload as MapFragment
                // A single item opens its preview directly. With two or more items, a
                // ZenmeLixFragment sheet opens for the store of the first item.
                if (basicItemList.size <= 1) {
                    fragment.showItemPreview(basicItemList[0])
                } else {
                    val item = basicItemList[0]
                    val zenmeLixFragment = ZenmeLixFragment()
                    val pairs = arrayOf<Pair<String, Any?>>(
                        Pair("storeId", item.store.storeId),
                        Pair("openedFrom", "Screen_Browse_Map")
                    )
                    // The sheet gets the store id and a fixed openedFrom value that names the
                    // browse map screen.
                    zenmeLixFragment.arguments = bundleOf(*pairs)
                    zenmeLixFragment.show(fragment.parentFragmentManager, "ZenmeLixFragment")
                }
                Unit
            }
            16 -> {
                val fragment = captured as ProfileFragment
                val isSpecialRewardDismissed = payload as ObservableValue<Boolean>
                val profileRepository = fragment.viewModel.profileRepository
                // The profile update is launched on the view model scope, and the dismissed flag
                // is set without waiting for the update call to return.
                CoroutineLauncher.launch(fragment.viewModel.viewModelScope, null, null, UpdateProfileCoroutine(profileRepository, true, null), 3)
                isSpecialRewardDismissed.value = true
                val viewModel = fragment.viewModel
                // The removal of the special reward is tracked after the local flag has been set.
                viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_REMOVE_SPECIAL_REWARDS)
                Unit
            }
            17 -> {
                val activity = captured as AlmeZaActivity
                val showCancelPopup = payload as ObservableValue<Boolean>
                val viewModel = activity.viewModel
                // orderState holds the current order. A cancel coroutine is launched only when an
                // order is present, but the popup flag is cleared in every case.
                val value = viewModel.orderState.value as Order?
                if (value != null) {
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, CancelOrderCoroutine(viewModel, value, null), 3)
                }
                showCancelPopup.value = false
                Unit
            }
            18 -> {
                val context = captured as AlmeZaActivity
                val onCancelClicked = payload as () -> Unit
                // The cancel callback runs only while the network is connected. Otherwise a toast
                // shows a string resource, and nothing is cancelled.
                if (ActivityNavigator.isNetworkConnected(context)) {
                    onCancelClicked()
                } else {
                    Toast.makeText(context, context.getString(2132017843), 1).show()
                }
                Unit
            }
            19 -> {
                val order = captured as Order
                val navController = payload as NavigationController
                val itemId = order.itemId
                // An order without an item id does not navigate. For item id 15 the route becomes
                // "donation_item/15".
                if (itemId != null) {
                    NavigationControllerBase.navigate(navController, "donation_item/" + itemId, null, 6)
                }
                Unit
            }
            20 -> {
                val scope = captured as CoroutineScope
                val openBottomSheet = payload as ObservableValue<Boolean>
                // Opening the sheet runs as a coroutine on the caller's scope, which passes the
                // shared flag to OpenBottomSheetCoroutine.
                CoroutineLauncher.launch(scope, null, null, OpenBottomSheetCoroutine(openBottomSheet, null), 3)
                Unit
            }
            21 -> {
                val viewHolder = captured as BucketViewHolder
                val discoverRow = payload as BucketRow
                // The row is cast to TitledBucketRowItem, so any other BucketRow kind throws
                // ClassCastException here.
                viewHolder.onSeeAll((discoverRow as TitledBucketRowItem).bucket)
                Unit
            }
            22 -> {
                val activity = captured as ContactUsActivity
                val supportRequestId = payload as String
                // Progress is shown before the submit coroutine starts. The payload string is
                // handed to that coroutine as the support request id.
                activity.showProgress()
                val viewModel = activity.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, SubmitSupportRequestCoroutine(viewModel, supportRequestId, null), 3)
                Unit
            }
            23 -> {
                val activity = captured as HiddenStoresActivity
                val item = payload as BasicItem
                // Before deletion starts, the list is emptied and hidden behind the loading view,
                // so old rows do not show while the delete coroutine runs.
                activity.binding.loadingView.visibility = View.VISIBLE
                activity.binding.recyclerView.visibility = View.GONE
                val adapter = activity.adapter
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                val viewModel = activity.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DeleteHiddenStoreCoroutine(viewModel, item, null), 3)
                Unit
            }
            24 -> {
                val activity = captured as PaymentOptionsActivity
                val card = payload as SavedPaymentMethod
                val viewModel = activity.viewModel
                // The delete request carries only the card's provider and identifier. The full
                // card is also passed to DeleteCardAction, next to the request.
                val request = DeleteCardRequest(card.paymentProvider, card.cardIdentifier)
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DeleteCardAction(viewModel, request, card, null), 3)
                Unit
            }
            25 -> {
                val navController = captured as NavigationController
                val activity = payload as VoucherActivity
                // Navigation to the expired screen happens first, and then the view model's items
                // load is launched on its scope.
                NavigationControllerBase.navigate(navController, "screen_expired", null, 6)
                val viewModel = activity.viewModel
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ItemsLoadAction(viewModel, null), 3)
                Unit
            }
            26 -> {
                val onClick = captured as (Any?) -> Unit
                val voucher = payload as CountryBasedVoucher
                // Only the voucher id reaches the callback. Case 27 does the same for
                // currency-based vouchers.
                onClick(voucher.id)
                Unit
            }
            27 -> {
                val onClick = captured as (Any?) -> Unit
                val voucher = payload as CurrencyBasedVoucher
                // Same callback shape as case 26, but the payload is cast to CurrencyBasedVoucher.
                onClick(voucher.id)
                Unit
            }
            28 -> {
                val popupBuilder = captured as PopupBuilder
                val span = payload as URLSpan
                val url = span.url
                val activity = popupBuilder.activity
                // The web view opens only while the builder still has an activity. The span's url
                // is passed as the custom URL for the allergens page.
                if (activity != null) {
                    Navigator.openWebView(activity, "allergensCustomUrl", url, 2132018097, false, 48)
                }
                Unit
            }
            else -> {
                val dialogFragment = captured as PaymentActionDialog
                val orderId = payload as String?
                val dialog = dialogFragment.dialog
                // Everything here depends on the dialog existing. When dialog is null, nothing is
                // scheduled, tracked or dismissed.
                if (dialog != null) {
                    val activity = dialogFragment.activity
                    // For an item view or donation host, an update runnable is posted to the main
                    // looper with a 500 ms delay. Any other host activity gets no delayed update.
                    if (activity is ItemViewActivity) {
                        val itemViewActivity = dialogFragment.activity as ItemViewActivity
                        Handler(Looper.getMainLooper()).postDelayed(ItemViewUpdateRunnable(itemViewActivity, 0), 500L)
                    } else if (activity is DonationActivity) {
                        val donationActivity = dialogFragment.activity as DonationActivity
                        Handler(Looper.getMainLooper()).postDelayed(DeferredRunnable(donationActivity, 23), 500L)
                    }
                    // A null order id is sent as an empty ORDER_ID value rather than being left
                    // out.
                    dialogFragment.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_CANCEL_THIRDPARTY_PAYMENT, AnalyticsParam.ORDER_ID, if (orderId != null) orderId else "")
                    // The dialog is dismissed only after the delayed update has been posted and
                    // the cancel event has been tracked.
                    dialog.dismiss()
                }
                Unit
            }
        }
    }
}
