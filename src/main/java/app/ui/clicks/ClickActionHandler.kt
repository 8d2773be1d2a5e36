/*
 * Runs one of many click and deep-link handlers from a single function object: the constructor
 * fixes an integer id and a captured value, and each invoke call casts captured and its argument
 * to the types that id's branch expects before acting. Most branches read fields of a deep-link
 * action and start an Android activity with extras and transition options, or route through
 * MainActivityNavigator or Navigator. Other branches hand a load to a view model scope, compare
 * two items, react to profile screen events or emit lazy list items. Every branch returns Unit
 * except id 27, which returns a Boolean.
 */
package app.ui.clicks

import Ga.n0_2
import T.W0_2
import T.f0_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.badges.BadgeItemLoad
import app.badges.BadgesViewModel
import app.deeplink.BadOrderAction
import app.deeplink.BadOrderContactAction
import app.deeplink.BadgeAction
import app.deeplink.BrowseBucketAction
import app.deeplink.DialogAction
import app.deeplink.FavoritesAction
import app.deeplink.SeltaRiaItemAction
import app.deeplink.SeltaRiaListAction
import app.deeplink.InvitationResultAction
import app.deeplink.ItemOpenAction
import app.deeplink.MapListAction
import app.deeplink.ManufacturerItemAction
import app.deeplink.OrderOpenAction
import app.deeplink.OrderRatingAction
import app.deeplink.RatingDeepLink
import app.deeplink.SearchAction
import app.deeplink.SplashAction
import app.deeplink.StoreDetailCollaborationDeepLink
import app.deeplink.StoreDetailDeepLink
import app.deeplink.StoreDetailsAction
import app.deeplink.SurpriseInvitationAction
import app.deeplink.UnlockHiddenStoreDeepLink
import app.deeplink.VoucherAction
import app.main.nav.BadgeDestinationType
import app.main.nav.DiscoverAction
import app.main.nav.MainActivityNavigator
import app.di.Navigator
import app.navigation.IndexedListMapper
import app.rating.functions.NullResultFunction
import app.ui.util2.AppUtils
import b0.b_2
import app.util.CoroutineLauncher
import app.lists.ListItemContent
import app.profile.ProfileFragment as NavigationFragment
import androidx.compose.foundation.lazy.LazyListScope
import G.h_2
import G.x0
import app.profile.AccountDetailsFragment
import app.profile.CareerEvent
import app.profile.ContactUsEvent
import listing.ListViewModel
import app.profile.NavigateEventOne
import app.profile.NavigateEventThree
import app.profile.NavigateEventTwo
import app.profile.ScreenEvent
import app.profile.SimpleEvent
import app.profile.UrlEvent
import app.discover.model.DiscoverItem
import app.support.ContactTopic
import app.support.ReasonList
import app.support.ReasonType
import app.support.SupportState
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.charity.legacy.CharityDocumentsActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.legal.LegalActivity
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.StoreId
import com.app.tgtg.model.remote.item.StoreInformation
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.Item
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import kotlin.NoWhenBranchMatchedException

/** Several one-argument handlers in one class; [id] selects which one runs on [captured]. */
class ClickActionHandler(
  val captured: Any?,
  val id: Int,
) : (Any?) -> Any? {

  /**
   * Ids outside 0 through 28 all reach the final list-building branch, so an unexpected id does
   * not fail at dispatch. It fails with a ClassCastException instead, unless captured happens to
   * be a ListViewModel and value a LazyListScope.
   */
  override fun invoke(value: Any?): Any? {
    when (id) {
      0 -> {
        // Here captured must be both an f0_2 and a W0_2, and value must be an Int. If any of these
        // casts fails, a ClassCastException is thrown before anything runs.
        val delegate = captured as f0_2
        val intValue = value as Int
        (delegate as W0_2).i(intValue)
        return Unit
      }
      1 -> {
        val viewModel = captured as BadgesViewModel
        // The DiscoverItem must also be an Item. The BadgeItemLoad built from the view model and
        // item goes to n0_2.g0 with viewModelScope, and invoke returns as soon as that call does.
        val discoverItem = value as DiscoverItem
        val item = discoverItem as Item
        n0_2.g0(
          viewModel.viewModelScope,
          BadgeItemLoad(viewModel, item, null),
        )
        return Unit
      }
      2 -> {
        val context = captured as Context
        val information = value as StoreInformation
        val storeLocation = information.storeLocation
        // The map opens only when both a street address and coordinates are present. If either is
        // null, the click does nothing and still returns Unit.
        if (storeLocation.address.streetAddress != null && storeLocation.latLngInfo != null) {
          val activity = context as Activity
          val latLngInfo = storeLocation.latLngInfo
          // The non-null assertions depend on the latLngInfo check in the condition above.
          val latitude = latLngInfo!!.latitude
          val latLngInfo1 = storeLocation.latLngInfo
          Navigator.openMap(activity, latitude, latLngInfo1!!.longitude)
        }
        return Unit
      }
      3 -> {
        val activity = captured as CharityDocumentsActivity
        val view = value as View
        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        activity.onBackPressedDispatcher.onBackPressed()
        return Unit
      }
      4 -> {
        val voucherAction = captured as VoucherAction
        val activity = value as Activity
        val code = voucherAction.code
        val intent = Intent(activity, VoucherActivity::class.java)
        intent.putExtra("code", code)
        intent.putExtra("IS_ONBOARDING", false)
        activity.startActivity(intent, CoroutineLauncher.transitionOptions(activity))
        return Unit
      }
      5 -> {
        val badgeAction = captured as BadgeAction
        val activity = value as Activity
        val badgeId = badgeAction.badgeId
        val intent = Intent(activity, BadgesActivity::class.java)
        intent.putExtra("badgeId", badgeId)
        // openedFrom is always "Deeplink" here, so the badges screen sees every launch from this
        // branch as coming from a deep link.
        intent.putExtra("openedFrom", "Deeplink")
        activity.startActivity(intent, CoroutineLauncher.transitionOptions(activity))
        return Unit
      }
      6 -> {
        val browseBucketAction = captured as BrowseBucketAction
        val activity = value as Activity
        // An empty fillerType starts nothing. For example, "" returns Unit with no screen opened,
        // while any non-empty value is forwarded as FILLER_TYPE.
        if (browseBucketAction.fillerType.length > 0) {
          val intent = Intent(activity, BrowseBucketActivity::class.java)
          intent.putExtra("FILLER_TYPE", browseBucketAction.fillerType)
          activity.startActivity(intent, CoroutineLauncher.transitionOptions(activity))
        }
        return Unit
      }
      7 -> {
        val splashAction = captured as SplashAction
        val activity = value as Activity
        val discoverAction = DiscoverAction.SHOW_SPLASH
        val token = splashAction.token
        // The arguments are positional. SHOW_SPLASH and the action's token fill the third and
        // fifth slots, while the destination and search-filter slots stay null.
        MainActivityNavigator(activity, null, discoverAction, null, token, false, false).navigate()
        return Unit
      }
      8 -> {
        val badOrderContactAction = captured as BadOrderContactAction
        val activity = value as Activity
        val entryData: SupportState
        // A non-empty orderId gives a prefilled consumer bad-order form with the
        // MISSED_COLLECTION_CONTACT_AGAIN topic, source "Deeplink" and the wrapped order id. An
        // empty one gives a SupportState with every reason, topic and id null and both flags
        // false.
        if (badOrderContactAction.orderId.length > 0) {
          val reasonList = ReasonList.CONSUMER
          val reasonType = ReasonType.BAD_ORDER_EXPERIENCE
          val contactTopic = ContactTopic.MISSED_COLLECTION_CONTACT_AGAIN
          val orderId = OrderId(badOrderContactAction.orderId)
          entryData = SupportState(reasonList, reasonType, true, contactTopic, null, true, "Deeplink", orderId)
        } else {
          entryData = SupportState(null, null, false, null, null, false, null, null)
        }
        val intent = Intent(activity, ContactUsActivity::class.java)
        intent.putExtra("entryData", entryData)
        // Request code 1000 sends the contact screen's result back to this activity's
        // onActivityResult under that code.
        activity.startActivityForResult(intent, 1000, CoroutineLauncher.transitionOptions(activity))
        return Unit
      }
      9 -> {
        val badOrderAction = captured as BadOrderAction
        val activity = value as Activity
        val length = badOrderAction.orderId.length
        val code = badOrderAction.orderId
        val entryData: SupportState
        // This branch differs from id 8 in two ways: it never sets a contact topic, and both paths
        // keep the consumer bad-order reason and "Deeplink" source. Only the sixth argument
        // changes, true when the id is non-empty and false otherwise.
        if (length > 0) {
          val reasonList = ReasonList.CONSUMER
          val reasonType = ReasonType.BAD_ORDER_EXPERIENCE
          val orderId = OrderId(code)
          entryData = SupportState(reasonList, reasonType, true, null, null, true, "Deeplink", orderId)
        } else {
          entryData = SupportState(ReasonList.CONSUMER, ReasonType.BAD_ORDER_EXPERIENCE, true, null, null, false, "Deeplink", OrderId(code))
        }
        val intent = Intent(activity, ContactUsActivity::class.java)
        intent.putExtra("entryData", entryData)
        activity.startActivityForResult(intent, 1000, CoroutineLauncher.transitionOptions(activity))
        return Unit
      }
      10 -> {
        val manufacturerItemAction = captured as ManufacturerItemAction
        val activity = value as Activity
        // An empty itemId falls back to the main screen with fromWidget false instead of opening
        // the item view.
        if (manufacturerItemAction.itemId.length > 0) {
          // The item view gets "delivery" as its fourth argument and the action's options passed
          // through unchanged.
          Navigator.openItemView(
            ManufacturerItemDetailsActivity::class.java, activity,
            manufacturerItemAction.itemId, "delivery", null, null, false, false, true, null, null,
            manufacturerItemAction.options
          )
          return Unit
        }
        val navigator = MainActivityNavigator(activity)
        navigator.fromWidget = false
        navigator.navigate()
        return Unit
      }
      11 -> {
        val favoritesAction = captured as FavoritesAction
        val activity = value as Activity
        // The action's flag goes straight into the favorites destination dialog as its third
        // argument.
        Navigator.showDestinationDialog(activity, BadgeDestinationType.FAVORITES, favoritesAction.flag, null)
        return Unit
      }
      12 -> {
        val seltaRiaListAction = captured as SeltaRiaListAction
        val activity = value as Activity
        if (seltaRiaListAction.fillerType.length > 0) {
          val intent = Intent(activity, FlashSalesListActivity::class.java)
          intent.putExtra("FILLER_TYPE", seltaRiaListAction.fillerType)
          // DISPLAY_TYPE and TITLE are put explicitly as null strings, so the extras exist on the
          // intent and hasExtra reports true for them, although their values are null.
          intent.putExtra("DISPLAY_TYPE", null as String?)
          intent.putExtra("TITLE", null as String?)
          activity.startActivity(intent, CoroutineLauncher.transitionOptions(activity))
        }
        return Unit
      }
      13 -> {
        val seltaRiaItemAction = captured as SeltaRiaItemAction
        val activity = value as Activity
        if (seltaRiaItemAction.itemId.length > 0) {
          Navigator.openItemView(
            SeltaRiaItemActivity::class.java, activity, seltaRiaItemAction.itemId, null,
            "MANUFACTURER", null, false, false, true, null, null, seltaRiaItemAction.options
          )
          // As in ids 10 and 17, a non-empty itemId returns right after the item view opens, so
          // the main-screen fallback runs only for an empty id.
          return Unit
        }
        val navigator = MainActivityNavigator(activity)
        navigator.fromWidget = false
        navigator.navigate()
        return Unit
      }
      14 -> {
        val dialogAction = captured as DialogAction
        val activity = value as Activity
        // This is the only fallback-style navigation that copies fromWidget from the action. Ids
        // 10, 13, 17, 23 and 24 force it to false.
        val flag = dialogAction.fromWidget
        val navigator = MainActivityNavigator(activity)
        navigator.fromWidget = flag
        navigator.navigate()
        return Unit
      }
      15 -> {
        val surpriseInvitationAction = captured as SurpriseInvitationAction
        val activity = value as Activity
        val invitationExternalId = surpriseInvitationAction.invitationExternalId
        val intent = Intent(activity, SurpriseBagOrderActivity::class.java)
        // The external invitation id is sent under "invitationFromDeeplink", while id 16 uses the
        // key "invitationId" for its id, so the order screen can tell the two entry paths apart.
        intent.putExtra("invitationFromDeeplink", invitationExternalId)
        activity.startActivity(intent, CoroutineLauncher.transitionOptions(activity))
        return Unit
      }
      16 -> {
        val invitationResultAction = captured as InvitationResultAction
        val activity = value as Activity
        val invitationId = invitationResultAction.invitationId
        val intent = Intent(activity, SurpriseBagOrderActivity::class.java)
        intent.putExtra("invitationId", invitationId)
        // Request code 333 is shared with ids 20 to 22. The current activity is finished right
        // after the launch, so it leaves the back stack.
        activity.startActivityForResult(intent, 333, CoroutineLauncher.transitionOptions(activity))
        intent.flags = 268468224
        activity.finish()
        return Unit
      }
      17 -> {
        val itemOpenAction = captured as ItemOpenAction
        val activity = value as Activity
        if (itemOpenAction.itemId.length > 0) {
          val source = itemOpenAction.source
          // The source is checked against "widget" to decide two arguments. For example, source
          // "widget" gives sourceOrNull null and openedFrom "Widget", while source "search" gives
          // sourceOrNull "search" and openedFrom null.
          val isWidget = "widget" == source
          val sourceOrNull = if (!isWidget) source else null
          val openedFrom = if (isWidget) "Widget" else null
          Navigator.openItemView(
            ItemViewActivity::class.java, activity, itemOpenAction.itemId, sourceOrNull, null, null,
            false, false, true, openedFrom, null, itemOpenAction.options
          )
          return Unit
        }
        val navigator = MainActivityNavigator(activity)
        navigator.fromWidget = false
        navigator.navigate()
        return Unit
      }
      18 -> {
        val mapListAction = captured as MapListAction
        val activity = value as Activity
        // Only the exact value "map" selects MAP. Any other view type, including "list" or null,
        // opens LIST, always with the third argument false, unlike id 11.
        if (mapListAction.viewType == "map") {
          Navigator.showDestinationDialog(activity, BadgeDestinationType.MAP, false, null)
        } else {
          Navigator.showDestinationDialog(activity, BadgeDestinationType.LIST, false, null)
        }
        return Unit
      }
      19 -> {
        val storeDetailsAction = captured as StoreDetailsAction
        val activity = value as Activity
        // The store id from the action goes to openNotificationSettings with false as the last
        // argument.
        Navigator.openNotificationSettings(activity, storeDetailsAction.id, false)
        return Unit
      }
      20 -> {
        val orderOpenAction = captured as OrderOpenAction
        val activity = value as Activity
        val orderId = OrderId(orderOpenAction.orderId)
        val intent: Intent
        // isManufacturer chooses which order screen opens. Both screens get the same ORDERID extra
        // and from_rating_notification false, whereas ids 21 and 22 set that extra to true.
        intent = if (orderOpenAction.isManufacturer) {
          Intent(activity, AlmeZaActivity::class.java)
        } else {
          Intent(activity, SurpriseBagOrderActivity::class.java)
        }
        intent.putExtra("ORDERID", orderId)
        intent.putExtra("from_rating_notification", false)
        activity.startActivityForResult(intent, 333, CoroutineLauncher.transitionOptions(activity))
        intent.flags = 268468224
        activity.finish()
        return Unit
      }
      21 -> {
        val orderRatingAction = captured as OrderRatingAction
        val activity = value as Activity
        val orderId = OrderId(orderRatingAction.orderId)
        val intent = Intent(activity, SurpriseBagOrderActivity::class.java)
        intent.putExtra("ORDERID", orderId)
        intent.putExtra("from_rating_notification", true)
        activity.startActivityForResult(intent, 333, CoroutineLauncher.transitionOptions(activity))
        intent.flags = 268468224
        activity.finish()
        return Unit
      }
      22 -> {
        val ratingDeepLink = captured as RatingDeepLink
        val activity = value as Activity
        val rawOrderId = ratingDeepLink.orderId
        // A null orderId opens the order list with request code 1000 and leaves the current
        // activity running. A present id opens that order for rating and finishes the current
        // activity.
        if (rawOrderId != null) {
          val orderId = OrderId(rawOrderId)
          val intent = Intent(activity, SurpriseBagOrderActivity::class.java)
          intent.putExtra("ORDERID", orderId)
          intent.putExtra("from_rating_notification", true)
          activity.startActivityForResult(intent, 333, CoroutineLauncher.transitionOptions(activity))
          intent.flags = 268468224
          activity.finish()
        } else {
          activity.startActivityForResult(
            Intent(activity, OrderListActivity::class.java), 1000,
            CoroutineLauncher.transitionOptions(activity)
          )
        }
        return Unit
      }
      23 -> {
        val deepLink = captured as StoreDetailCollaborationDeepLink
        val activity = value as Activity
        // An empty storeId opens the main screen instead of the store view. Id 24 repeats this
        // exact logic for StoreDetailDeepLink.
        if (deepLink.storeId.length > 0) {
          Navigator.openStoreView(activity, deepLink.storeId, null, true, null, null)
        } else {
          val navigator = MainActivityNavigator(activity)
          navigator.fromWidget = false
          navigator.navigate()
        }
        return Unit
      }
      24 -> {
        val deepLink = captured as StoreDetailDeepLink
        val activity = value as Activity
        // Same as id 23: a non-empty storeId opens the store view with true as its fourth
        // argument, otherwise the main screen opens with fromWidget false.
        if (deepLink.storeId.length > 0) {
          Navigator.openStoreView(activity, deepLink.storeId, null, true, null, null)
        } else {
          val navigator = MainActivityNavigator(activity)
          navigator.fromWidget = false
          navigator.navigate()
        }
        return Unit
      }
      25 -> {
        val searchAction = captured as SearchAction
        val activity = value as Activity
        val searchFilter = searchAction.searchFilter
        // As in id 18, "map" selects MAP and every other value selects LIST. Here the destination
        // and the search filter are passed to MainActivityNavigator rather than to a dialog.
        val destination = if ("map" == searchAction.viewType) BadgeDestinationType.MAP else BadgeDestinationType.LIST
        MainActivityNavigator(activity, destination, null, searchFilter, null, false, false).navigate()
        return Unit
      }
      26 -> {
        val unlockDeepLink = captured as UnlockHiddenStoreDeepLink
        val activity = value as Activity
        val code = unlockDeepLink.code
        val intent = Intent(activity, HiddenStoresActivity::class.java)
        // The "code" extra is added only when code is non-null, so the hidden-stores screen finds
        // no such key when the deep link has no code.
        if (code != null) {
          intent.putExtra("code", code)
        }
        activity.startActivity(intent, CoroutineLauncher.transitionOptions(activity))
        return Unit
      }
      27 -> {
        val item = captured as SeltaRiaItem
        val item1 = value as SeltaRiaItem
        // This branch acts as a predicate: two items match when their information item ids are
        // equal, whatever their other fields hold. The result is returned as a Boolean instead of
        // Unit.
        return item1.information.itemId == item.information.itemId
      }
      28 -> {
        val fragment = captured as NavigationFragment
        val event = value as ScreenEvent
        // The events are tested in order. The first four kinds all navigate to their destinationId
        // through the nav controller found from the fragment, with no arguments.
        if (event is NavigateEventOne) {
          val destinationId = event.destinationId
          AppUtils.findNavController(fragment).navigate(destinationId, null)
        } else if (event is NavigateEventTwo) {
          val destinationId = event.destinationId
          AppUtils.findNavController(fragment).navigate(destinationId, null)
        } else if (event is NavigateEventThree) {
          val destinationId = event.destinationId
          AppUtils.findNavController(fragment).navigate(destinationId, null)
        } else if (event is AccountDetailsFragment) {
          val destinationId = event.destinationId
          AppUtils.findNavController(fragment).navigate(destinationId, null)
        } else if (event is ContactUsEvent) {
          val supportState = event.supportState
          // requireActivity throws IllegalStateException if the fragment is not attached to an
          // activity when the event arrives.
          val hostActivity = fragment.requireActivity()
          val intent = Intent(hostActivity, ContactUsActivity::class.java)
          intent.putExtra("entryData", supportState)
          hostActivity.startActivityForResult(intent, 1000, CoroutineLauncher.transitionOptions(hostActivity))
        } else if (event is CareerEvent) {
          val careerEvent = event as CareerEvent
          val fragmentActivity: FragmentActivity = fragment.requireActivity()
          val url = careerEvent.url
          val titleRes: Int? = 2132019410
          // The career page opens in the in-app web view under the key "career" with the event's
          // URL, a fixed title resource and false as the last argument.
          Navigator.openWebViewDefault(fragmentActivity, "career", url, titleRes, false)
        } else if (event is UrlEvent) {
          val url = event.url
          val hostActivity = fragment.requireActivity()
          // This is an implicit ACTION_VIEW intent with no target class and no transition options,
          // so the system chooses the handler. If no app can handle the URL, startActivity throws
          // ActivityNotFoundException.
          hostActivity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
        } else if (event == SimpleEvent.ORDER_LIST) {
          val hostActivity = fragment.requireActivity()
          hostActivity.startActivityForResult(
            Intent(hostActivity, OrderListActivity::class.java), 1000,
            CoroutineLauncher.transitionOptions(hostActivity)
          )
        } else if (event == SimpleEvent.LEGAL) {
          // The legal screen uses request code 2, while the order list and contact screens in this
          // branch use 1000.
          val hostActivity = fragment.requireActivity()
          hostActivity.startActivityForResult(
            Intent(hostActivity, LegalActivity::class.java), 2,
            CoroutineLauncher.transitionOptions(hostActivity)
          )
        } else if (event == SimpleEvent.OPEN_DEFAULT) {
          // The three open events differ only in the pair of booleans and the trailing number
          // passed to NavigationFragment.openScreen.
          NavigationFragment.openScreen(fragment, false, false, 3)
        } else if (event == SimpleEvent.OPEN_FIRST_VARIANT) {
          NavigationFragment.openScreen(fragment, true, false, 2)
        } else if (event == SimpleEvent.OPEN_SECOND_VARIANT) {
          NavigationFragment.openScreen(fragment, false, true, 1)
        } else {
          // Any ScreenEvent not matched above throws NoWhenBranchMatchedException, so adding a new
          // event kind requires a new branch here.
          throw NoWhenBranchMatchedException()
        }
        return Unit
      }
      else -> {
        val viewModel = captured as ListViewModel
        val scope = value as LazyListScope
        // The stores list is read once, and that snapshot drives both the item count and the
        // content. For example, 12 stores yield 12 list items even if the state changes during
        // this call.
        val listItems = viewModel.stores.value
        val instance = NullResultFunction.instance
        val size = listItems.size
        // The mapper and the item content both wrap the same snapshot, so the indexes given to
        // them line up with size.
        val mapper = IndexedListMapper(8, listItems, instance)
        val itemContent = ListItemContent(1, listItems, viewModel)
        val content = b_2(true, -632812321, itemContent)
        (scope as h_2).x0(size, null, mapper, content)
        return Unit
      }
    }
  }
}
