/*
 * Reacts to values delivered to MainActivity, with the caseId fixed at construction choosing the
 * kind. The kinds are an app-update result, a flag for the confirm-email popup, an order-cancel
 * state, a banner click, an analytics event, or the list of high-priority active orders. Each
 * branch casts the untyped value to the type its case expects, so a handler paired with the wrong
 * source throws a ClassCastException. Most branches act through the activity's popupManager,
 * navigator and viewModel, and every call returns Unit.
 */
package app.home

import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.util.CollectionUtils.isNotNullOrEmpty as hasElements
import app.data.impact.AppPreferences
import app.main.nav.showErrorToast
import app.logging.Logger
import app.obnedor.mainpopup.ActiveOrderBannerPopup
import app.obnedor.mainpopup.ConfirmEmailPopup
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.update.AppUpdateResult
import app.update.status
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.model.remote.order.CancelOrderState
import com.app.tgtg.model.remote.order.Order
import com.app.tgtg.model.remote.order.OrderType
import com.app.tgtg.model.remote.order.timeLeftToCollect
import java.util.concurrent.TimeUnit

class MainActivityEventHandler(
    private val activity: MainActivity,
    private val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseId) {

            0 -> {
                val result = value as AppUpdateResult
                // Only status 11 shows the update snackbar, anchored to the bottom navigation bar.
                // mainViewBinding must already be set, or the !! throws.
                if (result.status == 11) {
                    activity.showAnchored(activity.mainViewBinding!!.bottomNavigationBar, activity.createUpdateSnackbar(false))
                }
            }

            1 -> {
                val isPasswordReset = value as Boolean

                val popupManager = activity.popupManager
                val popup = ConfirmEmailPopup(isPasswordReset)
                val isBusinessMode = activity.viewModel.isBusinessMode()
                Logger.instance.log("registerAndShowImmediately()  popup = " + popup.tag)
                // The popup is shown at once only when there is no current popup and none is
                // showing. Otherwise it is registered in the queue and showNext is asked to
                // advance.
                if (popupManager.currentPopup == null && !popupManager.isShowing) {
                    popupManager.show(popup, isBusinessMode)
                } else {
                    popupManager.register(popup)
                    popupManager.showNext("registerAndShowImmediately()", isBusinessMode)
                }
            }

            2 -> {
                val state = value as CancelOrderState?

                when (state) {
                    // IDLE and PENDING need no action. Any other state, null included, falls to
                    // the else branch and shows an error toast.
                    CancelOrderState.IDLE, CancelOrderState.PENDING -> {}
                    CancelOrderState.SUCCESS -> {
                        val order = activity.viewModel.cancelledOrder
                        order?.let {
                            // Nothing happens when cancelledOrder is null. A cancelled order with
                            // no orderType is opened as MAGICBAG.
                            activity.navigator.navigateToOrder(it.orderId, orderType = it.orderType ?: OrderType.MAGICBAG)
                        }

                        // Each cancellation logs two events, one with the item type and one with
                        // the store display name, which may be null.
                        order?.let {
                            activity.viewModel.trackEvent(
                                AnalyticsEvent.OTHER_PURCHASE_CANCELLED, mapOf(
                                    AnalyticsParam.ITEM_TYPE to it.orderType
                                )
                            )
                            activity.viewModel.trackEvent(
                                AnalyticsEvent.CORE_PURCHASE_CANCELLED, mapOf(
                                    AnalyticsParam.STORE_NAME to it.briefStoreInfo?.storeDisplayName
                                )
                            )
                        }
                    }

                    else -> showErrorToast(activity, Throwable(""))
                }
            }

            3 -> {
                activity.handleBannerClick()
                activity.navigator.refresh()
            }

            4 -> {
                val analyticsEvent = value as AnalyticsEvent
                activity.viewModel.trackEvent(analyticsEvent, null)
            }

            5 -> {
                val analyticsEvent = value as AnalyticsEvent
                activity.viewModel.trackEvent(analyticsEvent, null)
            }

            else -> {
                // This is an unchecked cast, so a list with the wrong element type fails only when
                // an element is read.
                val highPrioActiveOrdersList = value as List<Order>
                val hasHighPrioOrders = highPrioActiveOrdersList.isNotEmpty()

                val popup = activity.popupManager

                if (hasHighPrioOrders) {
                    var list = highPrioActiveOrdersList
                    val flashSaleActiveOrderList = highPrioActiveOrdersList.filter { it.isSeltaRia }

                    // When any order has isSeltaRia set, the banner list becomes every order with
                    // timeLeftToCollect above zero, sorted ascending. For example, times 300, 0
                    // and 120 become 120 and 300.
                    if (hasElements(flashSaleActiveOrderList)) {
                        list = highPrioActiveOrdersList
                            .filter { it.timeLeftToCollect > 0 }
                            .sortedWith(
                                Comparator<Order> { o1, o2 -> (o1.timeLeftToCollect - o2.timeLeftToCollect).toInt() }
                            )
                    }

                    // pendingPopupData goes to this banner and is then cleared, so it is handed
                    // over only once.
                    popup.register(ActiveOrderBannerPopup(list, activity.pendingPopupData))
                    popup.showNext("end high prio", activity.viewModel.isBusinessMode())
                    activity.pendingPopupData = null
                }
                else {
                    // With no high-priority orders, the banner is hidden and dropped, the current
                    // popup is dismissed and the queue is emptied.
                    val binding = activity.mainViewBinding!!
                    Logger.instance.log("deleteBanner()   popup = " + popup.banner?.tag)
                    popup.banner?.hideAlertBanner(binding)
                    popup.banner = null
                    popup.dismiss(binding)
                    popup.currentPopup = null
                    popup.queue.clear()
                    if (popup.currentPopup != null) {
                        popup.isShowing = false
                    }
                }

                // Opt-in prompts are considered only when three things hold. There are no
                // high-priority orders, the app is not in business mode, and at least one of the
                // marketing and notification prompts is not yet marked shown.
                if (highPrioActiveOrdersList.isEmpty() &&
                    !activity.viewModel.isBusinessMode() &&
                    (!AppPreferences.hasShownMarketingOptIn() || !AppPreferences.hasShownNotificationOptIn())
                ) {
                    val viewModel = activity.viewModel
                    val countryIso = viewModel.userRepository.currentUser().countryIso
                    if (viewModel.countryConfig.supportsMarketingOptIn(countryIso)) {
                        // Marketing counts as enabled when the user already takes the newsletter
                        // or has no email.
                        val areMarketingOptInEnabled =
                            activity.viewModel.userRepository.currentUser().newsletterOptIn ||
                                    activity.viewModel.userRepository.currentUser().email.isNullOrEmpty()
                        val areNotificationsEnabled =
                            activity.viewModel.notificationManagerCompat.areNotificationsEnabled()
                        // The marketing prompt is checked first, and the notification prompt only
                        // when the marketing conditions fail. Each needs its shown flag unset and
                        // a shown time of 0 or more than three days ago.
                        if (!areMarketingOptInEnabled || !areNotificationsEnabled) {
                            //user has not opted in to marketing
                            if (areMarketingOptInEnabled.not() && !AppPreferences.hasShownMarketingOptIn() &&
                                (AppPreferences.marketingOptInShownAt() == 0L || System.currentTimeMillis() - AppPreferences.marketingOptInShownAt() > TimeUnit.DAYS.toMillis(3))) {
                                // The flag is set before posting, so another pass during the
                                // 2-second delay cannot schedule the prompt again.
                                AppPreferences.setMarketingOptInShown(true)
                                Handler(Looper.getMainLooper()).postDelayed(OptInRunnable(activity, 0), 2000)
                            }
                            //user has not opted in to app push
                            else if (areNotificationsEnabled.not() && !AppPreferences.hasShownNotificationOptIn() &&
                                (AppPreferences.notificationOptInShownAt() == 0L || System.currentTimeMillis() - AppPreferences.notificationOptInShownAt() > TimeUnit.DAYS.toMillis(3))
                            ) {
                                AppPreferences.setNotificationOptInShown(true)
                                // On TIRAMISU and later, a user who wants push notifications while
                                // the system blocks them is asked for POST_NOTIFICATIONS if it is
                                // not yet granted. In every other case, OptInRunnable with case 1
                                // runs after 2 seconds.
                                if (activity.viewModel.userRepository.currentUser().wantsPushNotifications() &&
                                    !NotificationManagerCompat.from(activity).areNotificationsEnabled() &&
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    val navigatorActivity = activity.navigator.activity
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                                        ContextCompat.checkSelfPermission(navigatorActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        navigatorActivity.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null)
                                    }
                                } else {
                                    Handler(Looper.getMainLooper()).postDelayed(OptInRunnable(activity, 1), 2000)
                                }
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }
}
