/*
 * Runs the app's main screen: a bottom navigation bar and a locked drawer whose selections swap
 * one tab fragment at a time into a single container through replaceFragment, which also records
 * MainNavigator.currentDestination and checks the matching menu item. onCreate reads the launch
 * extras (token, widget flag, notification action, search filter, destination), opens the starting
 * tab, starts observing active orders and may show the complete-profile prompt. onResume registers
 * the popup and banner observers once per instance. Those observers feed popups through
 * PopupManager into showPopup, which builds a dialog or overlay for each popup subtype. The
 * active-order banner is bound in showOrderPopup, which keeps its countdown coroutine in
 * pendingJob so that hideOverlay and prepareBanner can stop it. Activity results, permission
 * results and in-app update events refresh or notify whichever tab fragment is current.
 */
package com.app.tgtg.activities.main

import account.ProfileFetchTask

import actions.OrderCallback
import actions.PopupCallback

import adapters.ActionAdapter

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2

import animations.BannerHiddenAction

import app.backnav.BackActionCallback

import app.badges.InjectableActivity

import app.databinding.MainBaseBinding
import app.databinding.guideline
import app.databinding.titleText

import app.browselist.BrowseListFragment

import androidx.core.os.BundleCompat.getParcelable as getParcelableCompat

import businessprofile.BusinessProfileFragment

import callbacks.ResultCallback

import com.app.tgtg.activities.postpurchase.PostPurchaseActivity
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.customview.BottomFadingScrollView
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.MapErrorView
import com.app.tgtg.model.UserId
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.local.SearchFilter
import com.app.tgtg.model.remote.brief.BriefOrderChangeState
import com.app.tgtg.model.remote.item.CityGuide
import com.app.tgtg.model.remote.item.response.CancellingEntity
import com.app.tgtg.model.remote.item.response.PaymentState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderState
import com.google.android.play.core.install.InstallState as zza

import app.main.nav.AnimationListener as AnimationEndListener
import app.main.nav.ApplicationConfig
import app.main.nav.BadgeDestinationType
import app.main.nav.DateFormatter
import app.main.nav.ExperimentFlag
import common.FontSpan
import app.main.nav.PaymentFragmentList as KanoPopupConfig
import app.main.nav.DiscoverAction as NotificationAction
import app.ui.views.ViewUtils

import contracts.ResultContract

import dialogs.DialogBuilder
import dialogs.ErrorBottomSheet
import app.ui2.SnackbarHelper

import app.browse2.BrowseFragment as DiscoverFragment

import effects.OverlayAnimationEnd

import app.favorites.FavoritesFragment

import app.discover.DiscoverFragment as DiscoverFragment2

import feedback.showFoodNotFreshMessage

import app.base.BaseFragment

import app.util.CoroutineLauncher.animationOptions as activityOptions
import app.util.CoroutineLauncher.transitionOptions as defaultActivityOptions
import helpers.runSuspend

import androidx.core.content.IntentCompat.getParcelableExtra as getParcelableExtraCompat

import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import listeners.ProfileDialogListener

import livedata.observeEvent

import app.logging.Logger as AppLogger

import main.AppStatusSyncTask
import main.BannerRefreshTask
import app.home.DemographicsPromptClickListener as CompleteProfileButtonListener
import app.home.DemographicsPromptDismissListener as CompleteProfileDismissListener
import app.home.MainActionLambda as FlashSaleBannerAction
import app.home.PickupCountdownSuspend as FlashSaleCountdownTask
import app.home.MainActivityProvider as MainActivityActions
import app.home.MainActivityEventHandler as MainActivityCallbacks
import app.home.MainNavigator
import app.home.HomeViewModel as MainViewModel
import main.ManufacturerItemsObserver
import main.PickupCountdownTask
import main.ResumeRefreshTask
import app.home.ViewModelFlowCollector as ResumeTask
import app.home.PopupActionLambda as TimeChangedPopupAction
import main.TokenSubmitTask

import app.manufacturer.ManufacturerFragment

import app.map.store.MapFragment

import menu.BottomItemReselectedHandler
import menu.BottomItemSelectedHandler
import menu.DrawerItemSelectedHandler

import app.webview.WebViewFragment as MyStoreFragment

import navigation.Navigation

import observers.OrderBannerObserver

import orderpopup.OrderPopupContent
import app.quarario.QuaraRioPopup as OrderPopupType

import app.obnedor.mainpopup.PopupHost as ActionHandler2
import app.obnedor.mainpopup.ActiveOrderBannerPopup
import app.obnedor.mainpopup.ActivePopup
import app.obnedor.mainpopup.BannerMode
import app.obnedor.mainpopup.CollectionSentBackPopup
import app.obnedor.mainpopup.CollectionTimeChangedPopup
import app.obnedor.mainpopup.CollectionTimesChangedPopup
import app.mainpopup.CoordinatorPopup as ComposePopupHost
import app.obnedor.mainpopup.ConfirmEmailPopup
import app.obnedor.mainpopup.FavoriteForSalePopup
import popups.OrderStateChangedPopup
import popups.OrderUpdatePopup
import popups.OverlayTouchBlocker
import app.obnedor.mainpopup.PopupManager

import app.data.impact.AppPreferences
import app.data.impact.PreferenceMigrator as PreferenceStore

import app.profile.ProfileFragment

import ratings.RatingRequestListener

import review.RatingManager
import review.RatingRequest

import app.dialogs.ConfirmDialog as SheetDialog

import app.common.DiscoverTracker
import tracking.TrackingHost

import update.InstallStateListener
import update.UpdateManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.app.tgtg.R

import app.util.CollectionUtils.isNotNullOrEmpty

/**
 * Acts as the bottom bar and drawer selection handler, the in-app update install listener and the
 * popup host. Each of those callbacks ends up in the methods below, and most of them act on
 * navigator.currentFragment().
 */
class MainActivity : InjectableActivity(16), DiscoverTracker, TrackingHost, BottomItemSelectedHandler,
        BottomItemReselectedHandler, DrawerItemSelectedHandler, InstallStateListener, ActionHandler2 {
    /**
     * Assigned in onCreate before the first navigateTo. Many handlers read it to find the current
     * tab fragment, so they must not run before onCreate.
     */
    lateinit var navigator: MainNavigator
    /**
     * Set by onActivityReenter so that the onActivityResult for the same return skips its own
     * "refresh" handling. Every onActivityResult resets it to false.
     */
    var hasReentered = false
    /**
     * Copied from the FROM_WIDGET launch extra in onCreate. It stays false when the extra is
     * absent.
     */
    var fromWidget = false
    /**
     * Holds the coroutine that drives the current banner's countdown, stored by showOrderPopup for
     * a flash-sale order or a single order. showOrderPopup, hideOverlay and prepareBanner each
     * cancel it and null it, so only one stored countdown runs at a time. The refresh task
     * launched for several orders is not kept here.
     */
    var pendingJob: Job? = null
    /**
     * Holds the user's manufacturer flag while the personal menu is active and is forced to false
     * in business mode. It drives the manufacturer tab's visibility, ensureDiscoverTab, the
     * favourites overlay guideline (0.695 when true, 0.625 when false) and the delivery analytics
     * attribute.
     */
    var showManufacturerItems = false
    /**
     * Registered in onCreate with ResultContract(0) and ResultCallback(11).
     */
    var activityResultLauncher: ActivityResultLauncher<*>? = null
    /**
     * Inflated in onCreate and only ever dereferenced with !!. Every method that touches views
     * therefore needs onCreate to have run first.
     */
    var mainViewBinding: MainBaseBinding? = null
    /**
     * True when the launch action was SHOW_BAG_ORDER or SHOW_PARCEL_ORDER. On the first banner
     * render it makes showOrderPopup start the banner shifted down by the banner height instead of
     * setting it to full alpha.
     */
    var hasOrderPopupExtra = false
    /**
     * Set to Bag or Parcel from the notification action in onCreate. Any other launch leaves it
     * null.
     */
    var orderTypeToShow: BannerMode? = null
    /** The handlers' name for [orderTypeToShow]: the banner mode the next order popup takes. */
    var pendingPopupData: BannerMode?
        get() = orderTypeToShow
        set(value) {
            orderTypeToShow = value
        }
    /** Asks for the notification permission (the opt-in flow on API 33+); the answer needs no handling here. */
    val requestPermissionLauncher: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
    /**
     * Read when result 128 carries ORDER_RATING 5. The review flow launches only if this is
     * non-null at that moment.
     */
    var ratingRequest: RatingRequest? = null
    /**
     * Holds the debug latency setting. One drawer item adds 500 to networkLatencyMs on each tap,
     * and another resets it to 0.
     */
    lateinit var applicationConfig: ApplicationConfig
    val viewModel: MainViewModel by viewModels()
    /**
     * Queues ActivePopup instances and hands them back to showPopup. It is cleared after every
     * menu selection and in onDestroy, and paused in onPause.
     */
    val popupManager: PopupManager = PopupManager(this)
    /**
     * Created on first read by the action object with index 0. onCreate reads it only when the
     * popupFromOrder extra holds a popup type, and then casts it to the compose popup host.
     */
    val composePopupLazy: Lazy<Any?> = lazy(MainActivityActions(this, 0))
    /**
     * Tells whether the order banner counts as shown. It starts false. showOrderPopup and
     * prepareBanner post true, and hideOverlay posts false. Because postValue delivers on the main
     * thread later, a read right after a post can still see the old value. getBottomNavOffset adds
     * the banner height while it is true.
     */
    val overlayVisible =
            MutableLiveData<Boolean>()
                    .apply { value = false }
    /**
     * Lets only the first showOrderPopup call of this instance get the 1000 ms start delay and the
     * initial banner placement. That call clears it.
     */
    var isFirstRender = true
    /**
     * Guards onResume so the popupRequests and bannerUpdates observers are added only once.
     * Without it, each resume would add another pair of observers and every event would be handled
     * several times.
     */
    private var resumeObserversAdded = false
    /**
     * Created on first read by the action object with index 1. onCreate uses it to request the
     * review flow, and result 128 with a rating of 5 launches that flow.
     */
    val ratingManagerLazy: Lazy<Any?> = lazy(MainActivityActions(this, 1))
    /**
     * Added to the back dispatcher in onCreate and removed in onDestroy.
     */
    val backCallback = BackActionCallback(this, 16)

    /**
     * Builds the pickup countdown text from the seconds left and the interval start, using the
     * passed string resources. For example, 5400 s with a start today gives todayRes with the
     * formatted time. 900 s gives minutesRes with "15", and 45 s gives nowRes. More than 30
     * minutes away, with a start neither today nor tomorrow and dateRes of -1, gives an empty
     * string.
     */
    fun formatPickupCountdown(
        secondsLeft: Long,
        intervalStart: String,
        todayRes: Int,
        tomorrowRes: Int,
        dateRes: Int,
        minutesRes: Int,
        nowRes: Int
    ): String {
        val text: String
        // The boundary is exactly 1800 s. 1800 s itself takes the minutes branch and shows "30",
        // while 1801 s shows a day and time.
        if (secondsLeft > TimeUnit.MINUTES.toSeconds(30L)) {
            text = if (DateFormatter.isToday(intervalStart)) {
                resources.getString(todayRes, DateFormatter.formatTime(this, intervalStart))
            } else if (DateFormatter.isTomorrow(intervalStart)) {
                resources.getString(tomorrowRes, DateFormatter.formatTime(this, intervalStart))
            } else if (dateRes != -1) {
                resources.getString(
                        dateRes,
                        DateFormatter.formatDate(this, intervalStart),
                        DateFormatter.formatTime(this, intervalStart)
                )
            } else {
                ""
            }
        } else {
            // 60 s or less reads as "now". toMinutes truncates, so 119 s shows "1".
            text = if (secondsLeft <= 60L) {
                resources.getString(nowRes)
            } else {
                resources.getString(minutesRes, TimeUnit.SECONDS.toMinutes(secondsLeft).toString())
            }
        }
        return text
    }

    /**
     * Builds the fragment for destination and picks the bottom-bar item to check. It then swaps
     * the fragment in through replaceFragment and returns it so the caller can reach the new tab.
     */
    fun navigateTo(
        destination: BadgeDestinationType,
        source: String? = null,
        cityGuide: CityGuide? = null
    ): BaseFragment {
        // A saved location label that is still the placeholder is renamed once the app holds
        // location permission. This keeps the label consistent with what the permission result
        // handler writes.
        if (AppPreferences.getLocationName() == "No selected location" &&
                viewModel.locationManager.hasLocationPermission()
        ) {
            AppPreferences.setLocationName("Your location")
        }
        // A null source leaves the previous deliveryEntryPoint in place rather than clearing it.
        if (source != null) {
            viewModel.deliveryEntryPoint = source
        }
        // Defaults used by ordinal 1 and the non-business else branch: start page 1, and the menu
        // item that handleMenuItem also maps to DiscoverFragment2.
        var startPage = 1
        var menuItemId = 2131362815
        val fragment: BaseFragment
        // Destinations are matched by their declaration order.
        when (destination.ordinal) {
            0 -> {
                fragment = MyStoreFragment()
                menuItemId = 2131362819
            }
            1 -> fragment = DiscoverFragment2()
            // Sets the browse tab's start page by ordinal: 3 opens page 0, 4 keeps the default 1,
            // and 2 uses the saved start page. cityGuide is passed on even when it is null.
            2, 3, 4 -> {
                val ordinal = destination.ordinal
                if (ordinal == 3) {
                    startPage = 0
                } else if (ordinal != 4) {
                    startPage = AppPreferences.getBrowseStartPage()
                }
                fragment = DiscoverFragment()
                val arguments = Bundle()
                arguments.putInt("START_PAGE", startPage)
                arguments.putParcelable("CITY_INFO", cityGuide)
                fragment.arguments = arguments
                menuItemId = 2131362814
            }
            5 -> {
                fragment = FavoritesFragment()
                // The first visit marks favourites as seen and swaps the badge icon back. Later
                // visits skip this because favoritesSeen stays true.
                if (!viewModel.favoritesSeen) {
                    viewModel.favoritesSeen = true
                    updateFavoritesIcon(false)
                }
                menuItemId = 2131362816
            }
            // Opens the business profile, with no mode check here, unlike ordinal 9.
            6 -> {
                fragment = BusinessProfileFragment()
                menuItemId = 2131362820
            }
            // The first visit marks the manufacturer tab as seen, so updateManufacturerIcon drops
            // the new-items badge.
            8 -> {
                fragment = ManufacturerFragment()
                if (!viewModel.manufacturerSeen) {
                    viewModel.manufacturerSeen = true
                    updateManufacturerIcon()
                }
                menuItemId = 2131362818
            }
            // The profile tab depends on the mode. Personal mode shows ProfileFragment and also
            // checks for expired payment methods. Business mode shows the business profile under
            // the same menu item.
            9 -> {
                if (!PreferenceStore.settings.getBoolean("isBusinessMode", false)) {
                    fragment = ProfileFragment()
                    showPaymentExpiryIfNeeded()
                } else {
                    fragment = BusinessProfileFragment()
                }
                menuItemId = 2131362820
            }
            else -> {
                if (PreferenceStore.settings.getBoolean("isBusinessMode", false)) {
                    fragment = MyStoreFragment()
                    menuItemId = 2131362819
                } else {
                    fragment = DiscoverFragment2()
                }
            }
        }
        // The swap happens only after the fragment and the menu id are both settled, so the
        // checked item matches the tab shown.
        replaceFragment(fragment, menuItemId)
        return fragment
    }

    /**
     * Picks the presentation by popup subtype and, for dialogs, stores the shown dialog on the
     * popup. A subtype not listed here shows nothing.
     */
    override fun showPopup(popup: ActivePopup) {
        if (popup is CollectionTimeChangedPopup) {
            // Action objects 0 and 1 back the negative and invite-someone-else buttons. Object 4
            // is wired as the positive button in all three variants below.
            val onNegativeClicked = TimeChangedPopupAction(this, popup, 0)
            val inviteSomeoneElseClicked = TimeChangedPopupAction(this, popup, 1)
            val onDismiss = MainActivityActions(this, 4)
            val order = popup.order
            val timeInterval = order.timeInterval
            // Without a time interval no dialog is shown for this popup.
            if (timeInterval != null) {
                // Today and tomorrow use fixed strings lowercased with Locale.ROOT, so the casing
                // does not follow the device locale. Other days use the formatted day label.
                val dayLabel: Any? = if (DateFormatter.isToday(timeInterval.intervalStart)) {
                    getString(2132017924).lowercase(Locale.ROOT)
                } else if (DateFormatter.isTomorrow(timeInterval.intervalStart)) {
                    getString(2132017925).lowercase(Locale.ROOT)
                } else {
                    DateFormatter.formatDayLabel(this, timeInterval, null, false)
                }
                val timeRange = DateFormatter.formatTimeRange(this, timeInterval)
                // getPickupTimes returns a pair whose two parts are cast to String as the start
                // and end time.
                val pickupTimes = DateFormatter.getPickupTimes(this, timeInterval)
                val itemName = order.briefItemInfo?.itemName
                // There are three variants. An order with an invitation, a delegated order whose
                // time was returned, and any other order. The first two fill their template with
                // item, day, start and end. The third fills it with item, time range and day.
                if (order.invitationId != null) {
                    val startTime = pickupTimes.first as String
                    val endTime = pickupTimes.second as String
                    val message = String.format(getString(2132018268), itemName, dayLabel, startTime, endTime)
                    val builder = DialogBuilder(this)
                    builder.setTitleRes(2132017575)
                    builder.message = message
                    builder.setPositiveText(2132017578)
                    builder.negativeBtnAction = ActionAdapter(21, onNegativeClicked)
                    builder.setNegativeText(2132018275)
                    builder.positiveBtnAction = onDismiss
                    builder.cancelable = true
                    builder.canceledOnTouchOutside = true
                    popup.dialog = builder.show()
                } else if (order.changeState == BriefOrderChangeState.DELEGATED_TIME_RETURNED) {
                    val startTime = pickupTimes.first as String
                    val endTime = pickupTimes.second as String
                    val message = String.format(getString(2132018271), itemName, dayLabel, startTime, endTime)
                    val builder = DialogBuilder(this)
                    builder.setTitleRes(2132017575)
                    builder.message = message
                    builder.setPositiveText(2132018269)
                    builder.negativeBtnAction = ActionAdapter(22, onNegativeClicked)
                    builder.setNegativeText(2132017579)
                    builder.positiveBtnAction = onDismiss
                    builder.setPositiveText(2132018269)
                    // Only the returned-time variant has a middle button. It offers to invite
                    // someone else through action object 1.
                    builder.middleBtnText = resources?.getString(2132018272)
                    builder.middleBtnAction = ActionAdapter(23, inviteSomeoneElseClicked)
                    builder.cancelable = true
                    builder.canceledOnTouchOutside = true
                    popup.dialog = builder.show()
                } else {
                    val message = String.format(getString(2132017559), itemName, timeRange, dayLabel)
                    val builder = DialogBuilder(this)
                    builder.setTitleRes(2132017575)
                    builder.message = message
                    builder.setPositiveText(2132017578)
                    builder.negativeBtnAction = ActionAdapter(20, onNegativeClicked)
                    builder.setNegativeText(2132017579)
                    builder.positiveBtnAction = onDismiss
                    builder.cancelable = true
                    builder.canceledOnTouchOutside = true
                    popup.dialog = builder.show()
                }
            }
        } else if (popup is CollectionTimesChangedPopup) {
            val onPositiveClicked = MainActivityActions(this, 2)
            val onDismiss = MainActivityActions(this, 3)
            val builder = DialogBuilder(this)
            builder.setTitleRes(2132017574)
            builder.setMessageRes(2132017558)
            builder.setPositiveText(2132017576)
            builder.positiveBtnAction = ActionAdapter(24, onPositiveClicked)
            builder.setNegativeText(2132017581)
            builder.negativeBtnAction = onDismiss
            builder.canceledOnTouchOutside = true
            builder.cancelable = true
            popup.dialog = builder.show()
        } else if (popup is OrderStateChangedPopup) {
            // The popup receives its context and callbacks before any of its show methods run,
            // because those methods read popup.context. When orderState is null, nothing is shown,
            // but the screen tracking further down still runs.
            val onPositiveClicked = PopupCallback(12, popup, this)
            val onDismiss = MainActivityActions(this, 7)
            val order = popup.order
            if (order.orderState != null) {
                popup.context = this
                popup.onPositiveClicked = onPositiveClicked
                popup.onDismiss = onDismiss
                // Delegated cancellation: an invited friend sees fixed text. The owner sees the
                // store-cancelled or user-cancelled dialog with true, where a plain cancellation
                // further down passes false.
                if (order.changeState == BriefOrderChangeState.DELEGATED_CANCELLED) {
                    if (order.invitationId != null) {
                        val context = popup.context
                        if (context != null) {
                            val title = context.getString(2132018261)
                            val message = context.getString(2132018258)
                            popup.showDialog(title, message, showHelpButton = false, showRefundInfo = false)
                        }
                    } else {
                        when (order.briefRefundOrCancelInfo?.cancellingUserType) {
                            CancellingEntity.STORE -> popup.showStoreCancelledDialog(true)
                            else -> popup.showUserCancelledDialog(true)
                        }
                    }
                } else if (order.changeState == BriefOrderChangeState.DELEGATE_ACCEPTED &&
                        order.invitationId == null
                ) {
                    val context = popup.context
                    if (context != null) {
                        val title = context.getString(2132018257)
                        val template = context.getString(2132018256)
                        val storeName = order.briefStoreInfo?.storeDisplayName
                        popup.showDialog(
                                title,
                                String.format(template, storeName),
                                iconRes = 2131231016,
                                showHelpButton = false,
                                showRefundInfo = false
                        )
                    }
                    popup.trackEvent(AnalyticsEvent.BRAZE_ACTION_DELEGATION_OWNER_ACCEPTED)
                } else if (order.changeState == BriefOrderChangeState.DELEGATED_FULFILLED &&
                        order.invitationId == null
                ) {
                    val context = popup.context
                    if (context != null) {
                        val title = context.getString(2132018263)
                        val template = context.getString(2132018262)
                        val storeName = order.briefStoreInfo?.storeDisplayName
                        popup.showDialog(
                                title,
                                String.format(template, storeName),
                                iconRes = 2131231020,
                                showHelpButton = false,
                                showRefundInfo = false
                        )
                    }
                    popup.onDelegationFulfilled()
                } else if (order.orderState == OrderState.REFUNDED) {
                    val context = popup.context
                    if (context != null) {
                        val title = context.getString(2132017572)
                        when (order.briefRefundOrCancelInfo?.briefPaymentState) {
                            PaymentState.FULLY_REFUNDED -> {
                                val template = context.getString(2132017564)
                                val message = String.format(
                                        template,
                                        order.briefRefundOrCancelInfo!!.expectedBankProcessingDays
                                )
                                popup.showDialog(title, message, showHelpButton = true, showRefundInfo = true)
                            }
                            PaymentState.PARTIALLY_REFUNDED -> {
                                val template = context.getString(2132017563)
                                val message = String.format(
                                        template,
                                        order.briefRefundOrCancelInfo!!.expectedBankProcessingDays
                                )
                                popup.showDialog(title, message, showHelpButton = true, showRefundInfo = true)
                            }
                            PaymentState.REFUNDED_AS_VOUCHER -> {
                                val message = context.getString(2132017565)
                                popup.showDialog(title, message, showHelpButton = true, showRefundInfo = true)
                            }
                            else -> {
                            }
                        }
                    }
                } else if (order.orderState == OrderState.CANCELLED) {
                    // A cancellation with no known cancelling user type shows no dialog.
                    if (order.briefRefundOrCancelInfo?.cancellingUserType != null) {
                        when (order.briefRefundOrCancelInfo!!.cancellingUserType) {
                            CancellingEntity.STORE -> popup.showStoreCancelledDialog(false)
                            else -> popup.showUserCancelledDialog(false)
                        }
                    }
                }
            }
            // Screen tracking runs for these three change states whether or not a dialog appeared
            // above.
            when (order.changeState) {
                BriefOrderChangeState.DELEGATE_ACCEPTED ->
                    viewModel.trackEvent(
                            AnalyticsEvent.SCREEN_INVITATION_ACCEPTED,
                            mapOf(AnalyticsParam.ORDER_ID to order.orderId)
                    )
                BriefOrderChangeState.DELEGATED_FULFILLED ->
                    viewModel.trackEvent(
                            AnalyticsEvent.SCREEN_BAG_COLLECTED_BY_FRIEND,
                            mapOf(AnalyticsParam.ORDER_ID to order.orderId)
                    )
                BriefOrderChangeState.DELEGATED_TIME_RETURNED ->
                    viewModel.trackEvent(
                            AnalyticsEvent.SCREEN_COLLECTION_RETURNED,
                            mapOf(AnalyticsParam.ORDER_ID to order.orderId)
                    )
                else -> {
                }
            }
        } else if (popup is OrderUpdatePopup) {
            val onPositiveClicked = MainActivityActions(this, 5)
            val onDismiss = MainActivityActions(this, 6)
            val builder = DialogBuilder(this)
            builder.setTitleRes(2132017573)
            builder.setMessageRes(2132017557)
            builder.setPositiveText(2132017576)
            builder.positiveBtnAction = ActionAdapter(25, onPositiveClicked)
            builder.setNegativeText(2132017581)
            builder.negativeBtnAction = onDismiss
            builder.canceledOnTouchOutside = true
            builder.cancelable = true
            popup.dialog = builder.show()
        } else if (popup is FavoriteForSalePopup) {
            // The overlay appears only while DiscoverFragment2 is the current tab. Otherwise
            // nothing is shown or recorded, so the 7-day check in showFavoritesOverlayIfNeeded can
            // offer it again later.
            if (navigator.currentFragment() is DiscoverFragment2) {
                val showManufacturer = showManufacturerItems
                val overlay = mainViewBinding!!.favoritesOverlay
                (overlay.guideline as Guideline).setGuidelinePercent(if (showManufacturer) 0.695f else 0.625f)
                (overlay.titleText as TextView).setText(2132017851)
                // The touch listener on the overlay root stops touches from reaching the views
                // underneath while it is visible.
                overlay.root.setOnTouchListener(OverlayTouchBlocker())
                val layout = overlay.root
                // Fades in over 400 ms, starting fully transparent and 20 px above its resting
                // place.
                layout.alpha = 0f
                layout.translationY = -20f
                layout.visibility = View.VISIBLE
                val animator = layout.animate()
                animator.setDuration(400L)
                animator.alpha(1f)
                animator.translationY(0f)
                animator.setStartDelay(0L)
                animator.withEndAction(OverlayAnimationEnd(layout))
                animator.start()
                val currentTimeMillis = System.currentTimeMillis()
                val editor = PreferenceStore.usersettings.edit()
                // The current user id is loaded from settings when it isn't cached. If no id is
                // stored, the string template writes "null" into the key, so all such users share
                // one timestamp.
                if (PreferenceStore.currentUserId == null) {
                    val storedId = PreferenceStore.settings.getString("currentUserId", null)
                    PreferenceStore.currentUserId = storedId?.let { UserId(it) }
                }
                val userId = PreferenceStore.currentUserId
                // The timestamp written here is what showFavoritesOverlayIfNeeded compares against
                // its 7-day window.
                editor.putLong("${userId}_favoritesForSaleOverlayShown", currentTimeMillis).apply()
            }
        } else if (popup is ConfirmEmailPopup) {
            val onVerifySuccess = PopupCallback(13, popup, this)
            // Three resources switch on emailConfirmed. The unconfirmed case uses the platform OK
            // text for its button.
            val emailConfirmed = popup.emailConfirmed
            val titleRes = if (emailConfirmed) 2132019333 else 2132019334
            val messageRes = if (emailConfirmed) 2132019331 else 2132019332
            val buttonRes = if (emailConfirmed) 2132019330 else android.R.string.ok
            val builder = DialogBuilder(this)
            builder.setTitleRes(titleRes)
            builder.setMessageRes(messageRes)
            builder.setPositiveText(buttonRes)
            builder.positiveBtnAction = onVerifySuccess
            popup.dialog = builder.show()
        } else if (popup is ActiveOrderBannerPopup) {
            // The order banner is not a dialog. It is bound into the main layout by
            // showOrderPopup.
            showOrderPopup(popup)
        } else if (popup is CollectionSentBackPopup) {
            val onPositiveClicked = PopupCallback(11, popup, this)
            // Tracks the returned-collection action before the dialog shows, and the screen event
            // after it.
            popup.trackEvent(AnalyticsEvent.BRAZE_ACTION_DELEGATION_OWNER_RETURNED)
            val builder = DialogBuilder(this)
            builder.setTitleRes(2132018267)
            val order = popup.order
            val storeName = order.briefStoreInfo?.storeDisplayName
            val template = getString(2132018266, storeName)
            builder.message = template
            builder.setPositiveText(2132018265)
            builder.positiveBtnAction = ActionAdapter(19, onPositiveClicked)
            builder.canceledOnTouchOutside = true
            builder.cancelable = true
            popup.dialog = builder.show()
            viewModel.trackEvent(
                    AnalyticsEvent.SCREEN_COLLECTION_RETURNED,
                    mapOf(AnalyticsParam.ORDER_ID to order.orderId)
            )
        }
    }

    /**
     * Shows the complete-profile sheet only when the user still has demographic screens and the
     * experiment variant is "baseline". The two ref booleans are shared by the button, the later
     * link and the dismiss listener. trackDismiss starts true and profileCompleted starts false.
     */
    fun showCompleteProfilePopup() {
        if (!viewModel.userRepository.getUser().demographicScreens.isEmpty()) {
            val experimentManager = viewModel.experimentManager
            val variant = experimentManager.getVariant(ExperimentFlag.APP_CE_DEMO_POP_UP_TEST)
            if (variant != null && ViewUtils.isVariant(variant, "baseline")) {
                val dialog = SheetDialog(this, 2132082832)
                val trackDismiss = Ref.BooleanRef()
                trackDismiss.element = true
                val profileCompleted = Ref.BooleanRef()
                val view = layoutInflater.inflate(2131558558, null, false)
                // missingId moves on to the second view's id before the second lookup. If either
                // lookup returns null, the exception below names the view that was missing.
                var missingId = 2131362317
                val completeButton = com.google.android.material.timepicker.a_2.r(view, 2131362317) as Button?
                if (completeButton != null) {
                    missingId = 2131362932
                    val laterButton = com.google.android.material.timepicker.a_2.r(view, 2131362932) as TextView?
                    if (laterButton != null) {
                        val layout = view as LinearLayout
                        completeButton.setOnClickListener(
                                CompleteProfileButtonListener(trackDismiss, profileCompleted, dialog, this)
                        )
                        laterButton.setOnClickListener(ProfileDialogListener(1, profileCompleted, dialog, this))
                        dialog.setContentView(layout)
                        dialog.setOnDismissListener(CompleteProfileDismissListener(trackDismiss, this, profileCompleted))
                        dialog.show()
                        viewModel.trackEvent(AnalyticsEvent.TEMP_SCREEN_COMPLETE_PROFILE_PROMPT, null)
                        // Returning here skips the throw below, which runs only when a view was
                        // missing.
                        return
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }

    /**
     * Returns the bottom bar height, plus the banner height when the banner counts as visible or
     * includeBanner is true, truncated to an int. For example, 168.0 plus 200.0 gives 368. This
     * relies on overlayVisible never holding null.
     */
    fun getBottomNavOffset(includeBanner: Boolean): Int {
        val dimension = resources.getDimension(2131165286)
        val visible = overlayVisible.value!!
        return (if (visible || includeBanner) dimension + resources.getDimension(2131165284) else dimension).toInt()
    }

    /** A tap on the several-orders banner hides it and opens the order list. */
    fun handleBannerClick() {
        // Hiding first posts overlayVisible false and stops the countdown before the order list
        // opens.
        hideOverlay()
        navigator.openOrderList()
    }

    /**
     * Posts the banner as hidden and stops its countdown. It then fades the banner out over 500 ms
     * while sliding it down by its own height, and BannerHiddenAction runs when the animation
     * ends.
     */
    fun hideOverlay() {
        overlayVisible.postValue(false)
        val job = pendingJob
        if (job != null) {
            job.cancel(null)
            pendingJob = null
        }
        // Clearing the running animation first stops a fade-in still in progress from fighting
        // this fade-out.
        mainViewBinding!!.orderBanner.clearAnimation()
        val animator = mainViewBinding!!.orderBanner.animate().alpha(0f)
        animator.translationY(mainViewBinding!!.orderBanner.height.toFloat())
                .setDuration(500L)
                .setInterpolator(AccelerateInterpolator())
                .setListener(AnimationEndListener(null, BannerHiddenAction(this, 3), 13))
                .start()
    }

    /**
     * Rebuilds the bottom menu for the mode and restores the previously selected item id. The menu
     * swap is what drops the old selection, so restoring it is needed.
     */
    fun updateBottomMenu(isBusinessProfile: Boolean) {
        val oldSelectedId = mainViewBinding!!.bottomNavigationBar.selectedItemId
        mainViewBinding!!.bottomNavigationBar.menu.clear()
        if (isBusinessProfile) {
            mainViewBinding!!.bottomNavigationBar.inflateMenu(2131689473)
            updateManufacturerItems(false)
        } else {
            mainViewBinding!!.bottomNavigationBar.inflateMenu(2131689472)
            // A null tint list shows the personal menu's icons in their own colours, which the
            // badge icons set by the update*Icon methods depend on.
            mainViewBinding!!.bottomNavigationBar.itemIconTintList = null
            updateManufacturerItems(true)
        }

        mainViewBinding!!.bottomNavigationBar.selectedItemId = oldSelectedId

        // Business mode has no order banner, so an open one is hidden.
        if (isBusinessProfile && overlayVisible.value == true) hideOverlay()
    }

    /**
     * Leaves the manufacturer tab for Discover once manufacturer items are off. It does nothing
     * while the fragment manager is still empty, as during the first onCreate before navigateTo.
     */
    fun ensureDiscoverTab() {
        val fragments = supportFragmentManager.fragments

        if (!fragments.isEmpty()) {
            if (navigator.currentFragment() is ManufacturerFragment && !showManufacturerItems) {
                navigateTo(BadgeDestinationType.DISCOVER)
            }
        }
    }

    /**
     * Personal mode reads the user's flag, shows or hides the manufacturer item and installs a
     * repository listener so later changes reach that item. Business mode forces the flag off and
     * removes the listener. Both paths then re-check the current tab and the analytics attribute.
     */
    fun updateManufacturerItems(value: Boolean) {
        if (value) {
            showManufacturerItems = viewModel.userRepository.getUser().showManufacturerItems

            val manufacturerMenuItem = mainViewBinding!!.bottomNavigationBar.menu.findItem(2131362818)
            manufacturerMenuItem.isVisible = showManufacturerItems

            if (showManufacturerItems) {
                updateManufacturerIcon()
            }

            viewModel.userRepository.manufacturerItemsListener = ManufacturerItemsObserver(this, manufacturerMenuItem)
        } else {
            showManufacturerItems = false
            viewModel.userRepository.manufacturerItemsListener = null
        }

        ensureDiscoverTab()
        updateDeliveryAttribute()
    }

    /**
     * Refreshes the favourites icon, then offers the favourites-for-sale overlay at most once per
     * 7 days per user, and only on DiscoverFragment2. For example, a last display 8 days ago is
     * 691200000 ms, which exceeds 604800000, so the overlay is offered. A user it was never shown
     * to reads 0 and always passes.
     */
    fun showFavoritesOverlayIfNeeded(isVisible: Boolean) {
        updateFavoritesIcon(isVisible)
        val currentTimeMillis = System.currentTimeMillis()
        if (isVisible) {
            val userSettings = PreferenceStore.usersettings
            if (PreferenceStore.currentUserId == null) {
                val storedId = PreferenceStore.settings.getString("currentUserId", null)
                PreferenceStore.currentUserId = storedId?.let { UserId(it) }
            }
            val userId = PreferenceStore.currentUserId
            if (currentTimeMillis - userSettings.getLong("${userId}_favoritesForSaleOverlayShown", 0L) >
                    TimeUnit.DAYS.toMillis(7L)
            ) {
                if (navigator.currentFragment() is DiscoverFragment2) {
                    val popup = FavoriteForSalePopup()
                    val isLoggedIn = viewModel.isLoggedIn()
                    val manager = popupManager
                    AppLogger.log("showOrSignupPopup()  popup = " + popup.tag)
                    // Three queue cases. With nothing held and nothing showing, the overlay shows
                    // now. While a popup is showing, it is only queued. When a popup is held but
                    // not showing, it is queued and the next one is started.
                    if (manager.currentPopup == null && !manager.isShowing) {
                        manager.show(popup, isLoggedIn)
                    } else if (manager.isShowing) {
                        manager.enqueue(popup)
                    } else {
                        manager.enqueue(popup)
                        manager.showNext("showOrSignup()", isLoggedIn)
                    }
                }
            }
        }
    }

    fun clearNavigation() {
        Navigation.clear(navigator.activity)
    }

    /**
     * Handles both drawer debug items and bottom tab items. After any item, the popups are cleared
     * and the hint view is hidden.
     */
    fun handleMenuItem(item: MenuItem) {
        when (item.itemId) {
            // These first two items clear the re-opt-in shown flags so the prompts can appear
            // again.
            2131362162 -> {
                AppPreferences.setEmailReOptInShown(false)
                showToast("Email re-opt-in has been reset")
            }
            2131362164 -> {
                AppPreferences.setPushReOptInShown(false)
                showToast("Push re-opt-in has been reset")
            }
            // Moves both re-opt-in timestamps to 4 days before now.
            2131362166 -> {
                val currentTimeMillis = System.currentTimeMillis()
                val unit = TimeUnit.DAYS
                AppPreferences.setEmailReOptInTimestamp(currentTimeMillis - unit.toMillis(4L))
                AppPreferences.setPushReOptInTimestamp(System.currentTimeMillis() - unit.toMillis(4L))
                showToast("Timestamp cleared")
            }
            2131362654 -> {
                val activity = navigator.activity
                activity.startActivity(
                        Intent(activity, AutoRefundActivity::class.java),
                        activityOptions(activity, 2130772024, 2130772036)
                )
            }
            2131362655 -> {
                val activity = navigator.activity
                val intent = Intent(activity, PostPurchaseActivity::class.java)
                intent.putExtra("ORDER_ID", "145dfsf8sdf51")
                intent.putExtra("SHARING_URL", "www.google.com")
                intent.putExtra("STORE_NAME", "Test Store")
                intent.putExtra("QUANTITY", 1)
                intent.putExtra("IS_MANUFACTURE", false)
                intent.putExtra("IS_CHARITY", false)
                intent.putExtra("IS_DONATION", true)
                activity.startActivity(intent, defaultActivityOptions(activity))
            }
            2131362656 -> {
                viewModel.debugMenu
            }
            2131362658 -> {
                val activity = navigator.activity
                val intent = Intent(activity, PostPurchaseActivity::class.java)
                intent.putExtra("ORDER_ID", "145dfsf8sdf51")
                intent.putExtra("SHARING_URL", "www.google.com")
                intent.putExtra("STORE_NAME", "Test Store")
                intent.putExtra("QUANTITY", 1)
                intent.putExtra("IS_MANUFACTURE", false)
                intent.putExtra("IS_CHARITY", false)
                intent.putExtra("IS_DONATION", false)
                activity.startActivity(intent, defaultActivityOptions(activity))
            }
            2131362659 -> {
                val arguments = Bundle()
                arguments.putInt("drawable", 2131230926)
                arguments.putInt("title", 2132018882)
                arguments.putInt("message", 2132018876)
                val errorSheet = ErrorBottomSheet()
                errorSheet.arguments = arguments
                errorSheet.show(supportFragmentManager, "error_view")
            }
            // Each tap adds 500 to the configured latency, and the toast shows the new total.
            2131362706 -> {
                val config = applicationConfig
                config.networkLatencyMs += 500
                val latency = config.networkLatencyMs
                showToast(String.format("Set artificial network latency to %s second(s)", latency))
            }
            // Opens the same browse fragment as navigateTo, always with the saved start page and
            // no city guide.
            2131362814 -> {
                val startPage = AppPreferences.getBrowseStartPage()
                val fragment = DiscoverFragment()
                val arguments = Bundle()
                arguments.putInt("START_PAGE", startPage)
                arguments.putParcelable("CITY_INFO", null)
                fragment.arguments = arguments
                replaceFragment(fragment, 2131362814)
            }
            2131362815 -> replaceFragment(DiscoverFragment2(), 2131362815)
            2131362816 -> {
                replaceFragment(FavoritesFragment(), 2131362816)
                if (!viewModel.favoritesSeen) {
                    viewModel.favoritesSeen = true
                    updateFavoritesIcon(false)
                }
            }
            2131362818 -> {
                // This entry-point label contains a trailing space, and any code comparing it must
                // match that exact literal.
                viewModel.deliveryEntryPoint = "Navigation "
                replaceFragment(ManufacturerFragment(), 2131362818)
                if (!viewModel.manufacturerSeen) {
                    viewModel.manufacturerSeen = true
                    updateManufacturerIcon()
                }
            }
            2131362819 -> {
                // Reuses a store fragment still registered under the MY_STORE tag. Only when there
                // is none is a new one created.
                val existing = navigator.activity.supportFragmentManager.findFragmentByTag("MY_STORE") as BaseFragment?
                replaceFragment(existing ?: MyStoreFragment(), 2131362819)
            }
            2131362820 -> {
                if (!PreferenceStore.settings.getBoolean("isBusinessMode", false)) {
                    replaceFragment(ProfileFragment(), 2131362820)
                    showPaymentExpiryIfNeeded()
                } else {
                    replaceFragment(BusinessProfileFragment(), 2131362820)
                }
            }
            2131363183 -> {
                applicationConfig.networkLatencyMs = 0
                showToast("Removed artificial network latency")
            }
            else -> {
                if (PreferenceStore.settings.getBoolean("isBusinessMode", false)) {
                    replaceFragment(MyStoreFragment(), 2131362819)
                } else {
                    replaceFragment(DiscoverFragment2(), 2131362815)
                }
            }
        }
        // Clearing the popups here means a tab switch drops whatever popup was on screen or
        // queued.
        popupManager.clear(mainViewBinding!!)
        mainViewBinding!!.hintView.visibility = View.GONE
    }

    /**
     * Runs only for a logged-in user whose profile is incomplete. It fetches the profile through
     * runSuspend, then refreshes the profile icon from the user's expired-payment flag.
     */
    fun showPaymentExpiryIfNeeded() {
        val profileIncomplete = !viewModel.isProfileComplete()
        if (profileIncomplete && viewModel.userRepository.isLoggedIn()) {
            val accountRepository = viewModel.accountRepository
            runSuspend(ProfileFetchTask(accountRepository, true))
            val hasExpired = viewModel.userRepository.getUser().hasExpiredPaymentMethods

            val isBusiness = PreferenceStore.settings.getBoolean("isBusinessMode", false)
            updateProfileIcon(hasExpired, !isBusiness, viewModel.isProfileComplete())
        }
    }

    fun updateDeliveryAttribute() {
        // Reports whether manufacturer items are available as a user attribute. It is called after
        // every change to showManufacturerItems made in updateManufacturerItems.
        val attributes = mapOf(AnalyticsParam.DELIVERY_AVAILABLE to showManufacturerItems)
        viewModel.analyticsManager.attributesTracker.setUserAttributes(attributes)
    }

    /**
     * Binds the active-order banner for the first order in the popup. An empty list returns at
     * once and leaves the banner state untouched. The banner then takes one of three forms: flash
     * sale, single order, or several orders.
     */
    fun showOrderPopup(popup: ActiveOrderBannerPopup) {
        if (popup.orders.isEmpty()) {
            return
        }
        val orders = popup.orders
        val order = orders[0] as Order
        overlayVisible.postValue(true)

        // Any countdown from an earlier banner is stopped before a new one can be stored.
        val job = pendingJob
        if (job != null) {
            job.cancel(null)
            pendingJob = null
        }

        // The start delay is 0, except on the first render where it is 1000 ms. It is held in a
        // ref so the observer registered at the end sees the same value.
        val startDelay = Ref.IntRef()
        if (isFirstRender) {
            isFirstRender = false
            startDelay.element = 1000
            val height = resources.getDimension(2131165284)
            // With an order action in the launch intent, the banner starts one banner height
            // lower. Otherwise it is made fully opaque straight away.
            if (hasOrderPopupExtra) {
                mainViewBinding!!.orderBanner.translationY = height
            } else {
                mainViewBinding!!.orderBanner.alpha = 1f
            }
        }

        // An order with isSeltaRia set gets its own banner action and countdown task, whatever the
        // number of orders.
        if ((orders[0] as Order).isSeltaRia) {
            popup.bind(
                    mainViewBinding!!,
                    viewModel.bannerConfig(),
                    startDelay.element,
                    FlashSaleBannerAction(0, this, popup, order),
                    null
            )
            pendingJob = lifecycleScope.launch(Dispatchers.Main, block = FlashSaleCountdownTask(popup, this, order))
        } else if (orders.size == 1) {
            // Both interval ends are required here, and the !! throws if either is missing.
            // secondsUntilCountdown is the number of seconds until the 30-minute phase begins. For
            // example, a start 45 minutes away gives 2700 - 1800 = 900, and a start 10 minutes
            // away gives -1200.
            val pickupStartTime = DateFormatter.parseMillis(order.pickupInterval?.intervalStart!!)
            val pickupEndTime = DateFormatter.parseMillis(order.pickupInterval!!.intervalEnd!!)
            val secondsUntilCountdown =
                    TimeUnit.MILLISECONDS.toSeconds(pickupStartTime - DateFormatter.now()) -
                            TimeUnit.MINUTES.toSeconds(30L)

            popup.bind(
                    mainViewBinding!!,
                    viewModel.bannerConfig(),
                    startDelay.element,
                    OrderCallback(15, this, order),
                    null
            )
            pendingJob = lifecycleScope.launch(
                    Dispatchers.Main,
                    block = PickupCountdownTask(secondsUntilCountdown, pickupStartTime, pickupEndTime, this, order)
            )
        } else {
            // Several orders bind with callback 3. A refresh task then runs every 10 minutes
            // (600000 ms) against the first order's end time. That launch is not stored in
            // pendingJob.
            popup.bind(
                    mainViewBinding!!,
                    viewModel.bannerConfig(),
                    startDelay.element,
                    MainActivityCallbacks(this, 3),
                    null
            )

            val pickupEndTime = DateFormatter.parseMillis(order.pickupInterval?.intervalEnd!!)
            val refreshInterval = TimeUnit.MINUTES.toMillis(10L)
            lifecycleScope.launch(block = BannerRefreshTask(pickupEndTime, refreshInterval, this))
        }

        // The banner shown last is the one kept up to date.
        viewModel.orderUpdates.removeObservers(this)
        viewModel.orderUpdates.observeEvent(this, OrderBannerObserver(this, popup, startDelay, order, 2))
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows the badge icon while the user has new manufacturer items and hasn't opened the tab
     * since. Otherwise it shows the plain icon.
     */
    fun updateManufacturerIcon() {
        val manufacturerMenuItem = mainViewBinding!!.bottomNavigationBar.menu.findItem(2131362818)
        manufacturerMenuItem.icon =
                if (isNotNullOrEmpty(viewModel.userRepository.getUser().newManufacturerItemsForUser) &&
                        !viewModel.manufacturerSeen
                ) {
                    ResourcesCompat.getDrawable(resources, 2131231231, null)
                } else {
                    ResourcesCompat.getDrawable(resources, 2131231230, null)
                }
    }

    /**
     * Forwards straight to updateFavoritesIcon.
     */
    override fun trackFavorites(hasActive: Boolean) = updateFavoritesIcon(hasActive)

    /**
     * Forwards hasItems to showFavoritesOverlayIfNeeded. No rating work is done here.
     */
    override fun ratingRequest(hasItems: Boolean) = showFavoritesOverlayIfNeeded(hasItems)

    /**
     * Shows the badge icon only while there are active favourites and the tab hasn't been opened
     * since.
     */
    fun updateFavoritesIcon(isVisible: Boolean) {
        val favoritesMenuItem = mainViewBinding!!.bottomNavigationBar.menu.findItem(2131362816)
        favoritesMenuItem.icon =
                if (isVisible && !viewModel.favoritesSeen) {
                    ResourcesCompat.getDrawable(resources, 2131231241, null)
                } else {
                    ResourcesCompat.getDrawable(resources, 2131231240, null)
                }
    }

    /**
     * Picks the profile icon. In personal mode, expired payment methods take priority, then an
     * incomplete profile for a logged-in user, then the plain icon. In business mode, it only
     * checks for expired methods. The title follows the mode.
     */
    fun updateProfileIcon(hasExpiredPaymentMethods: Boolean, isPersonalMode: Boolean, profileComplete: Boolean) {
        val profileMenuItem = mainViewBinding!!.bottomNavigationBar.menu.findItem(2131362820)
        val iconRes = if (isPersonalMode) {
            if (hasExpiredPaymentMethods) {
                2131231321
            } else {
                if (!profileComplete && viewModel.userRepository.isLoggedIn()) 2131231320 else 2131231319
            }
        } else {
            if (hasExpiredPaymentMethods) 2131231281 else 2131231280
        }
        profileMenuItem.icon = ResourcesCompat.getDrawable(resources, iconRes, null)
        profileMenuItem.title = getString(if (isPersonalMode) 2132017254 else 2132017252)
    }

    fun replaceFragment(fragment: BaseFragment, menuItemId: Int) {
        val nav = navigator
        val destination = fragment.destinationType()
        // Leaving the manufacturer tab for discover, browse, favourites or more first tells that
        // fragment through onTabLeft(true).
        if (MainNavigator.currentDestination == BadgeDestinationType.MANUFACTURER &&
                (destination == BadgeDestinationType.DISCOVER ||
                        destination == BadgeDestinationType.BROWSE ||
                        destination == BadgeDestinationType.FAVORITES ||
                        destination == BadgeDestinationType.MORE) &&
                nav.currentFragment() is ManufacturerFragment
        ) {
            (nav.currentFragment() as ManufacturerFragment).onTabLeft(true)
        }
        val transaction = nav.activity.supportFragmentManager.beginTransaction()
        // Coming from the store page, the new fragment is added on top instead of replacing it, so
        // the store fragment stays in the manager.
        if (MainNavigator.currentDestination == BadgeDestinationType.MY_STORE) {
            transaction.add(2131362332, fragment, fragment.destinationType().name)
        } else {
            transaction.replace(2131362332, fragment, fragment.destinationType().name)
        }
        // currentDestination is updated before the commit, so onSaveInstanceState stores the new
        // tab even if the transaction hasn't run yet.
        MainNavigator.currentDestination = fragment.destinationType()
        // commitAllowingStateLoss doesn't throw after state has been saved, but a change made then
        // can be lost on restore.
        transaction.commitAllowingStateLoss()
        val menuItem = mainViewBinding!!.bottomNavigationBar.menu.findItem(menuItemId)
        // A menu id absent from the current menu, such as one from the other mode, leaves the
        // checked item unchanged.
        if (menuItem != null) {
            menuItem.isChecked = true
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        handleMenuItem(item)
        // Returning true lets the bar show the item as selected.
        return true
    }

    /**
     * Reselecting the current tab does nothing.
     */
    override fun onNavigationItemReselected(item: MenuItem) = Unit

    override fun onInstallStateChanged(installState: zza) {
        // 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            val bottomNavigationBar = mainViewBinding!!.bottomNavigationBar
            // Passing false adds the banner height to the offset only while the banner counts as
            // visible.
            showUpdateReadySnackbar(bottomNavigationBar, getBottomNavOffset(false))
        }
    }

    /** The in-app update manager (Play app-update), one for the screen's life. */
    private val updateManager by lazy { UpdateManager(AppUpdateManagerFactory.create(this)) }

    fun appUpdateManager(): UpdateManager = updateManager

    /** Starts a flexible update when Play offers one; its progress reaches onInstallStateChanged. */
    fun checkForUpdate() {
        // Only the success path is handled, so a failed info request starts nothing. 1269 is the
        // request code given to the update flow.
        updateManager.requestUpdateInfo().addSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                updateManager.manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, 1269)
            }
        }
    }

    /** The snackbar telling that a downloaded update is ready; its action installs it. */
    fun createUpdateSnackbar(indefinite: Boolean): Snackbar =
        Snackbar.make(mainViewBinding!!.contentFrame, R.string.core_update_ready, if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
            .setAction(R.string.core_update_restart) { updateManager.completeUpdate() }

    /** Shows [snackbar] just above [anchor]. */
    fun showAnchored(anchor: View, snackbar: Snackbar) {
        // The anchor places the snackbar just above that view.
        snackbar.setAnchorView(anchor).show()
    }

    /** Shows the update-ready snackbar [offset] px above the bottom, over the bottom bar. */
    fun showUpdateReadySnackbar(anchor: View, offset: Int) {
        // Being indefinite, the snackbar stays until it is acted on or dismissed. It is then
        // lifted by offset px.
        val snackbar = createUpdateSnackbar(true)
        snackbar.view.translationY = -offset.toFloat()
        snackbar.show()
    }

    /**
     * On each ACTION_DOWN while the browse tab's current page is the map and its error view shows
     * a Generic or NoResultsWithCurrentLocation error, the map retries loading. Other errors, no
     * error, or other pages leave it alone. The event always continues to super.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        var mapFragment: MapFragment? = null
        val curFragment = navigator.currentFragment()
        if (curFragment is DiscoverFragment && event != null) {
            val binding = curFragment.binding
            if (binding != null) {
                val currentItem = (binding.viewPager as ViewPager2).currentItem
                if (curFragment.viewPagerAdapter.getFragment(currentItem) is MapFragment) {
                    val fragment = curFragment.viewPagerAdapter.getFragment(currentItem)
                    if (fragment is MapFragment) {
                        mapFragment = fragment
                    }
                    if (mapFragment != null) {
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            if ((mapFragment.binding!!.mapErrorView as MapErrorView).isShowing) {
                                if ((mapFragment.binding!!.mapErrorView as MapErrorView).lastError != null) {
                                    if ((mapFragment.binding!!.mapErrorView as MapErrorView).lastError !=
                                            GenericErrors.Generic
                                    ) {
                                        if ((mapFragment.binding!!.mapErrorView as MapErrorView).lastError ==
                                                GenericErrors.NoResultsWithCurrentLocation
                                        ) {
                                            mapFragment.retryLoad()
                                        }
                                    } else {
                                        mapFragment.retryLoad()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Handles a "refresh" return that comes back through an activity transition, and sets
     * hasReentered so onActivityResult doesn't refresh a second time.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
        // The browse tab refreshes only when the extra is true. DiscoverFragment2 receives the
        // whole intent and decides for itself.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("refresh")) {
            hasReentered = true
            val fragment = navigator.currentFragment()
            if (fragment is DiscoverFragment) {
                if (data.getBooleanExtra("refresh", false)) {
                    refreshRequested = true
                    fragment.refreshCurrentFragment()
                }
            } else if (fragment is DiscoverFragment2) {
                refreshRequested = true
                fragment.handleRefresh(data)
            }
        }
    }

    /**
     * First handles a generic "refresh" return for the current tab, unless onActivityReenter
     * already did. It then acts on the specific request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!hasReentered && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("refresh")) {
            val curFragment = navigator.currentFragment()
            if (curFragment is DiscoverFragment) {
                if (data.getBooleanExtra("refresh", false)) {
                    refreshRequested = true
                    curFragment.refreshCurrentFragment()
                }
            } else if (curFragment is DiscoverFragment2) {
                // Only this tab also sets discoverRefreshRequested.
                refreshRequested = true
                discoverRefreshRequested = true
                curFragment.handleRefresh(data)
            } else if (curFragment is FavoritesFragment) {
                if (data.getBooleanExtra("refresh", false)) {
                    refreshRequested = true
                    curFragment.reload()
                }
            } else if (curFragment is ManufacturerFragment) {
                if (data.getBooleanExtra("refresh", false)) {
                    refreshRequested = true
                    curFragment.search("")
                }
            }
        }
        // Reset here so a later result isn't skipped by a stale re-enter flag.
        hasReentered = false
        when (requestCode) {
            // Result 128: a food-not-fresh flag shows its message and takes precedence over the
            // rating. Only a rating of exactly 5 with a stored request launches the review flow.
            // Because getIntExtra defaults to 0, rating is null only when data is null.
            128 -> {
                val rating: Int? = data?.getIntExtra("ORDER_RATING", 0)
                if (data?.getBooleanExtra("FOOD_NOT_FRESH", false) == true) {
                    val contentFrame = mainViewBinding!!.contentFrame
                    showFoodNotFreshMessage(this, contentFrame)
                } else if (rating != null && rating == 5) {
                    val request = ratingRequest
                    if (request != null) {
                        (ratingManagerLazy.value as RatingManager).launchFlow(this, request)
                    }
                }
            }
            132 -> {
                val fragment = navigator.currentFragment()
                if (fragment is DiscoverFragment2) {
                    fragment.discoverViewModel.refreshingInitialData()
                }
            }
            // On success, refreshes the browse tab and copies the repository's filter into it when
            // one is set.
            654 -> if (resultCode == Activity.RESULT_OK && data != null) {
                val fragment = navigator.currentFragment()
                if (fragment is DiscoverFragment) {
                    fragment.refreshCurrentFragment()
                    val searchFilter = fragment.getSearchViewModel().filtersRepository.filter
                    if (searchFilter != null) {
                        fragment.searchFilter = searchFilter
                    }
                }
            }
            // Store mode was enabled. The menu switches to business mode before the store tab
            // opens, so its menu item exists to be checked.
            710 -> if (resultCode == Activity.RESULT_OK) {
                updateBottomMenu(true)
                viewModel.storeModeManager.onStoreModeEnabled()
                Navigation.openTab(this, BadgeDestinationType.MY_STORE)
            }
            // Custom result codes: 1001 shows a snackbar after 600 ms, and 1002 goes back through
            // the back dispatcher.
            1000 -> {
                if (resultCode == 1001) {
                    val snackbar = SnackbarHelper(this)
                    snackbar.message = getString(2132017663)
                    snackbar.lifecycleOwner = this
                    snackbar.delayMs = 600L
                    snackbar.show()
                } else if (resultCode == 1002) {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
            // Only result code 1267 shows the snackbar. Other codes do nothing.
            1234 -> if (resultCode == 1267) {
                val snackbar = SnackbarHelper(this)
                snackbar.message = getString(2132019412)
                snackbar.lifecycleOwner = this
                snackbar.delayMs = 600L
                snackbar.show()
            }
            // On success, reloads whichever tab is current. The manufacturer tab also has its
            // empty view hidden and its list and filter bar shown before the empty search.
            222 -> if (resultCode == Activity.RESULT_OK) {
                val fragment = navigator.currentFragment()
                if (fragment is DiscoverFragment) {
                    fragment.refreshCurrentFragment()
                } else if (fragment is DiscoverFragment2) {
                    fragment.discoverViewModel.refreshingInitialData()
                } else if (fragment is FavoritesFragment) {
                    fragment.reload()
                } else if (fragment is ManufacturerFragment) {
                    fragment.binding!!.emptyView.visibility = View.GONE
                    fragment.binding!!.itemList.visibility = View.VISIBLE
                    fragment.binding!!.filterBar.visibility = View.VISIBLE
                    fragment.search("")
                }
            }
            // Refreshes discover or browse whatever the result code.
            223 -> {
                val fragment = navigator.currentFragment()
                if (fragment is DiscoverFragment) {
                    fragment.refreshCurrentFragment()
                } else if (fragment is DiscoverFragment2) {
                    fragment.discoverViewModel.refreshingInitialData()
                }
            }
        }
    }

    /**
     * The binding, the navigator and the bottom menu are set up before anything that reads them.
     * Launch extras are parsed before navigateTo, so the starting tab and the banner mode reflect
     * them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ViewUtils.applyStatusBarStyle(window, this, 2131099684, true)
        mainViewBinding = MainBaseBinding.inflate(layoutInflater)
        setContentView(mainViewBinding!!.root)
        navigator = MainNavigator(this)
        activityResultLauncher = registerForActivityResult(ResultContract(0), ResultCallback(11))
        onBackPressedDispatcher.addCallback(backCallback)
        // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer can't be swiped open.
        mainViewBinding!!.drawerLayout.setDrawerLockMode(1)
        mainViewBinding!!.navigationView.setNavigationItemSelectedListener(this)
        // The menu is built for the saved mode first, so the font spans below apply to the items
        // actually shown.
        updateBottomMenu(PreferenceStore.settings.getBoolean("isBusinessMode", false))
        val customFont = ResourcesCompat.getFont(this, 2131296258)
        val size = mainViewBinding!!.bottomNavigationBar.menu.size()
        for (i in 0 until size) {
            val menuItem = mainViewBinding!!.bottomNavigationBar.menu.getItem(i)
            // The !! throws here if the font resource couldn't be loaded.
            val font = customFont!!
            val title = SpannableString(menuItem.title)
            // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE, and the span covers the whole title.
            title.setSpan(FontSpan(font), 0, title.length, 18)
            menuItem.title = title
        }
        mainViewBinding!!.bottomNavigationBar.setOnItemSelectedListener(this)
        mainViewBinding!!.bottomNavigationBar.setOnItemReselectedListener(this)
        if (intent.hasExtra("TOKEN") && intent.getStringExtra("TOKEN") != null) {
            viewModel.token = intent.getStringExtra("TOKEN")!!
        }
        if (intent.hasExtra("FROM_WIDGET")) {
            fromWidget = intent.getBooleanExtra("FROM_WIDGET", false)
        }
        if (intent.hasExtra("TO_DELIVERY_FROM")) {
            viewModel.deliveryEntryPoint = intent.getStringExtra("TO_DELIVERY_FROM")
        }
        // The listener is registered under the manager's lock before the check, so an install
        // state change reaches onInstallStateChanged.
        if (intent.getBooleanExtra("SHOULD_LOOK_FOR_UPDATE", false)) {
            val updateManager = appUpdateManager()
            synchronized(updateManager) {
                updateManager.listeners.register(this)
            }
            checkForUpdate()
        }
        if (intent.hasExtra("MYSTORE_URL")) {
            viewModel.myStoreUrl = intent.getStringExtra("MYSTORE_URL")
        }
        val launchIntent = intent
        var openDiscover = false
        if (launchIntent.hasExtra("ACTION")) {
            // From API 33 the action is read through a typed helper, and below it through
            // getSerializableExtra with a safe cast. A null or unknown action changes nothing.
            val action = if (Build.VERSION.SDK_INT >= 33) {
                com.braze.ui.contentcards.a_2.q(launchIntent)
            } else {
                launchIntent.getSerializableExtra("ACTION") as? NotificationAction
            } as NotificationAction?
            when (action) {
                NotificationAction.OPEN_DISCOVER -> openDiscover = true
                // Submits any stored token before registering for install events and checking for
                // an update.
                NotificationAction.UPDATE_APP -> {
                    val mainViewModel = viewModel
                    val token = mainViewModel.token
                    if (token != null) {
                        mainViewModel.viewModelScope.launch(block = TokenSubmitTask(mainViewModel, token))
                    }
                    appUpdateManager().registerListener(this)
                    checkForUpdate()
                }
                NotificationAction.SHOW_BAG_ORDER -> {
                    hasOrderPopupExtra = true
                    orderTypeToShow = BannerMode.Bag
                }
                NotificationAction.SHOW_PARCEL_ORDER -> {
                    hasOrderPopupExtra = true
                    orderTypeToShow = BannerMode.Parcel
                }
                else -> {
                }
            }
        }
        // A filter in saved state takes priority over one in the launch intent.
        val filter: SearchFilter? = if (bundle != null) {
            getParcelableCompat(bundle, "FILTER", SearchFilter::class.java) as SearchFilter?
        } else if (launchIntent.hasExtra("FILTER")) {
            getParcelableExtraCompat(launchIntent, "FILTER", SearchFilter::class.java) as SearchFilter?
        } else {
            null
        }
        if (filter != null) {
            viewModel.searchFilterStore.applyFilter(filter)
        }
        // The start tab defaults to BROWSE. A restored tag comes first and falls back to the
        // constant named DEFAULT when absent. Then OPEN_DISCOVER applies, and then the DESTINATION
        // extra, which the !! requires to be non-null when the extra is present.
        var destination = BadgeDestinationType.BROWSE
        if (bundle != null) {
            val tag = bundle.getString("CURRENT_FRAGMENT_TAG")
            destination = BadgeDestinationType.valueOf(tag ?: "DEFAULT")
        } else if (openDiscover) {
            destination = BadgeDestinationType.DISCOVER
        } else if (launchIntent.hasExtra("DESTINATION")) {
            val requested = if (Build.VERSION.SDK_INT >= 33) {
                com.braze.ui.contentcards.a_2.t(launchIntent)
            } else {
                launchIntent.getSerializableExtra("DESTINATION") as? BadgeDestinationType
            }
            destination = requested!! as BadgeDestinationType
        }
        navigateTo(destination)
        // The order banner follows the active orders: up while there are orders to collect, gone when none is left.
        viewModel.ordersLiveData.observe(this) { MainActivityCallbacks(this, 6)(it) }
        val topView = mainViewBinding!!.topView
        val bottomNavigationBar = mainViewBinding!!.bottomNavigationBar
        animatePair(topView, bottomNavigationBar)
        viewModel.trackEvent(AnalyticsEvent.CORE_APP_READY, null)
        (ratingManagerLazy.value as RatingManager).requestFlow().addCompleteListener(RatingRequestListener(this, 1))
        // Runs after the filter step above. Any filter not from a deep link, including a restored
        // one, is replaced by a default filter with the saved location.
        if (!viewModel.searchFilterStore.filter.isFromDeepLink) {
            val searchFilterStore = viewModel.searchFilterStore
            searchFilterStore.applyFilter(SearchFilter())
            searchFilterStore.location = AppPreferences.getSavedLocation()
        }
        AppPreferences.setFilterChanged(false)
        val editor = PreferenceStore.usersettings.edit()
        if (PreferenceStore.currentUserId == null) {
            val storedId = PreferenceStore.settings.getString("currentUserId", null)
            PreferenceStore.currentUserId = storedId?.let { UserId(it) }
        }
        val userId = PreferenceStore.currentUserId
        // The referral favourites flag is reset to false for the current user on every creation.
        editor.putBoolean("${userId}_userReferralFavoritesBeenSeen", false).apply()
        val experimentManager = viewModel.experimentManager
        val serializer = KanoPopupConfig.serializer()
        // Looks up the experiment by name. A missing experiment, a null payload or any decode
        // exception leaves the config null, and a null config means a single prompt below.
        val experiment = experimentManager.userRepository.getUser().featureExperiments
                .firstOrNull { it.name == "apptrk.kano_popup_configuration" }
        val kanoConfig: KanoPopupConfig? = if (experiment != null) {
            try {
                val payload = experiment.payload
                if (payload != null) Json.decodeFromString(serializer, payload) else null
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        val popupTypes = kanoConfig?.popupTypes
        if (popupTypes != null) {
            // Every configured popup type shows the complete-profile prompt.
            for (popupType in popupTypes) {
                showCompleteProfilePopup()
            }
        } else {
            showCompleteProfilePopup()
        }
        // A popup type from an order is rendered as compose content in the lazily created popup
        // host. A null type shows nothing.
        if (intent.hasExtra("popupFromOrder")) {
            val popupIntent = intent
            val popupType = if (Build.VERSION.SDK_INT >= 33) {
                com.braze.ui.contentcards.a_2.n(popupIntent)
            } else {
                popupIntent.getSerializableExtra("popupFromOrder") as? OrderPopupType
            } as OrderPopupType?
            if (popupType != null) {
                val popupHost = composePopupLazy.value as ComposePopupHost
                val composeView = popupHost.binding.composeView
                composeView.setContent { OrderPopupContent(popupType) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requires onCreate to have set the binding, because the !! throws otherwise.
        popupManager.clear(mainViewBinding!!)
        backCallback.remove()
    }

    override fun onPause() {
        super.onPause()
        // Pauses popups rather than clearing them, so they can carry on after a resume.
        popupManager.pause(mainViewBinding!!)
    }

    /**
     * Ignores requestCode and reacts by current tab. The browse tab sets the location label even
     * when permission is denied. When granted, it hides the list page's error view or retries the
     * map page, and then always refreshes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val curFragment = navigator.currentFragment()
        AppLogger.log("onRequestPermissionResults: curFragment = $curFragment,   grantResults = $grantResults")
        if (curFragment is DiscoverFragment) {
            AppPreferences.setLocationName("Your location")
            // Checks only the first result, and an empty array counts as not granted.
            if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                val curPosition = (curFragment.binding!!.viewPager as ViewPager2).currentItem
                if (curFragment.viewPagerAdapter.getFragment(curPosition) is BrowseListFragment) {
                    val fragment = curFragment.viewPagerAdapter.getFragment(curPosition) as BrowseListFragment
                    (fragment.binding!!.errorView as GenericErrorView).visibility = View.GONE
                } else if (curFragment.viewPagerAdapter.getFragment(curPosition) is MapFragment) {
                    (curFragment.viewPagerAdapter.getFragment(curPosition) as MapFragment).retryLoad()
                }
            }
            curFragment.refreshCurrentFragment()
        } else if (curFragment is DiscoverFragment2) {
            AppPreferences.setLocationName("Your location")
            curFragment.discoverViewModel.refreshingInitialData()
        } else if (curFragment is FavoritesFragment) {
            curFragment.reload()
        }
    }

    override fun onResume() {
        super.onResume()
        // Caps the drawer's scroll view at the container height minus 200 dp. When that difference
        // is not positive, usually before layout when the height is 0, nothing changes.
        val contentParentHeight =
                (mainViewBinding!!.drawerContent.container as ConstraintLayout).height - ViewUtils.dpToPx(200)
        if (contentParentHeight > 0) {
            if ((mainViewBinding!!.drawerContent.scrollView as BottomFadingScrollView).height > contentParentHeight) {
                val layoutParam = (mainViewBinding!!.drawerContent.scrollView as BottomFadingScrollView).layoutParams
                layoutParam.height = contentParentHeight
                (mainViewBinding!!.drawerContent.scrollView as BottomFadingScrollView).layoutParams = layoutParam
            }
        }
        // Both resume tasks are launched on every resume, unlike the observers below.
        lifecycleScope.launch(block = ResumeTask(this))
        lifecycleScope.launch(block = ResumeRefreshTask(this))
        val mainViewModel = viewModel
        if (!resumeObserversAdded) {
            resumeObserversAdded = true
            mainViewModel.popupRequests.observeEvent(this, MainActivityCallbacks(this, 1))
            mainViewModel.bannerUpdates.observeEvent(this, MainActivityCallbacks(this, 2))
        }
        val statusViewModel = viewModel
        statusViewModel.viewModelScope.launch(block = AppStatusSyncTask(applicationContext, statusViewModel))

        // The profile icon is refreshed on every resume, so payment or profile changes made
        // elsewhere show when the user returns.
        val hasExpired = viewModel.userRepository.getUser().hasExpiredPaymentMethods
        val isBusiness = PreferenceStore.settings.getBoolean("isBusinessMode", false)
        updateProfileIcon(hasExpired, !isBusiness, viewModel.isProfileComplete())

        val onUpdateInfo = MainActivityCallbacks(this, 0)
        // Each resume asks for update info, and callback 0 handles the answer.
        appUpdateManager().requestUpdateInfo()
                .addSuccessListener(com.adyen.checkout.googlepay.internal.provider.a_2(6, onUpdateInfo))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Fails like any other use when the navigator has not been set up yet.
        navigator
        // The destination name written here is what onCreate passes to
        // BadgeDestinationType.valueOf on restore.
        outState.putString("CURRENT_FRAGMENT_TAG", MainNavigator.currentDestination.name)
    }

    /**
     * These flags live in the companion, so they are shared by every instance in the process. This
     * class sets them to true and never clears them.
     */
    companion object {
        @JvmField
        var refreshRequested = false

        @JvmField
        var discoverRefreshRequested = false
    }

    /** The main screen's state, handed on to the tab fragment that shows (the profile collects it). */
    val sharedState = kotlinx.coroutines.flow.MutableSharedFlow<Any?>(replay = 1)

    /** True until the discover screen has taken it over after the app started. */
    var isFreshLaunch = true

    /** The browse tab's filter button: the filter sheet opens over the browse page. */
    fun onFilterPressed() {
        (navigator.currentFragment() as? DiscoverFragment)?.let { app.browse2.ToolbarActionLambda(it, 0).invoke() }
    }

    /** The browse tab's location button: the location picker opens (its result returns under 1212). */
    fun onLocationPressed() = app.di.Navigator.openLocationPicker(this)

    /** The browse tab's search was cancelled: its text is cleared and the page reloads. */
    fun clearSearchFilter() {
        (navigator.currentFragment() as? DiscoverFragment)?.let { app.browse2.ToolbarActionLambda(it, 2).invoke() }
    }

    /** The after-sign-in prompts' saved state (read by the browse tab). */
    val appPrefs = app.main.prompts.AppPrefsStore()

    /**
     * Created together with the activity and given this activity.
     */
    val deepLinkHandler = app.deeplink.DeepLinkLauncher(this)

    /** The saved "create shopping list" link was opened; it is not opened again. */
    fun clearSavedCreateShoppingListFromMobileDeepUrl() = appPrefs.clearShoppingListUrl()

    /** The browse page has its data: the next waiting popup shows, unless one is on screen. */
    fun showPopUp() {
        // Only checks isShowing, so a held but hidden popup doesn't stop showNext here, unlike the
        // check in showFavoritesOverlayIfNeeded.
        if (!popupManager.isShowing) popupManager.showNext("showPopUp()", viewModel.isLoggedIn())
    }

    /** Tells the favourites tab that the user's favourites changed; each emission reloads it. */
    val favoritesUpdated = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Readies the order banner for the refreshed orders, as showOrderPopup does before binding:
     * the overlay counts as shown and the previous banner's countdown stops.
     */
    fun prepareBanner() {
        // Unlike hideOverlay, leaves the banner view and its animation as they are.
        overlayVisible.postValue(true)
        pendingJob?.cancel(null)
        pendingJob = null
    }
}
