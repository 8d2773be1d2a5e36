/*
 * Routes one click to one of many unrelated handlers, chosen by an integer case index fixed at
 * construction, so a single listener class can serve many screens. Each index implies a concrete
 * type for the held target, and the branch casts to that type before acting, so a wrong pairing
 * fails with a ClassCastException. Most branches only forward to a nullable callback, a back-press
 * dispatcher or a dismiss call on the target. A few hold real logic: completing an app update, a
 * tap-count gesture, toggling a display mode and drilling into a category. The listener keeps no
 * state of its own; counters, modes and scroll state live on the targets.
 */
package com.adyen.checkout.ui.core

import android.app.Dialog
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import app.analytics.AnalyticsEvent
import app.analytics.analytics
import appupdate.AppUpdateService
import appupdate.UpdateTask
import base.BaseActivity
import browse.BrowseCallback
import app.browse2.BrowseFragment
import androidx.fragment.app.DialogFragment as CloseDialogFragment
import app.discover.DiscoverCallback
import app.discover.SearchFragment
import app.favorites.ItemCardBinder
import item.ui.BaseItemViewHolder
import item.ui.CategoryCardViewHolder
import item.ui.HighlightedItemBinder
import item.ui.HighlightedItemViewHolder
import item.ui.ItemViewHolder
import app.manufacturer.ManufacturerFragment as ItemListFragment
import app.locationpicker.MapView
import logging.PlayCoreLogger
import app.main.nav.MainActivityNavigator
import app.main.nav.BadgeDestinationType as NavigationDestination
import app.serverselection.ServerSelectionFragment
import app.zenmelix.SeltaRiaViewHolder
import app.quarario.LoyaltyListener
import tasks.TaskSource
import tasks.TaskUtils
import app.userreferral.ReferralCardView
import app.ui2.PopupTooltip
import widgets.SortByBottomSheetFragment

import com.adyen.checkout.components.core.internal.ui.ComponentDelegate
import com.adyen.checkout.ui.core.internal.ui.ButtonDelegate
import com.adyen.checkout.ui.core.internal.ui.view.PaymentInProgressView
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.itemview.modules.NearByStoresModuleViewExp
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.main.fragments.browse.ui.MapMultipleStoreItemView
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreSuccessFragment
import com.app.tgtg.activities.tabprofile.impact.orderList.OrderListActivity
import com.app.tgtg.activities.tabprofile.legal.privacy.trackingconsent.TrackingConsentDetailActivity
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import com.app.tgtg.activities.webview.WebViewActivity
import com.app.tgtg.customview.DiscoverLocationView
import com.google.android.play.core.install.InstallException

/**
 * Click listener that runs the click handling for [target] selected by [caseIndex].
 */
class ClickDispatchListener(
    val target: Any,
    val caseIndex: Int
) : View.OnClickListener {
    /**
     * caseIndex is evaluated on every click; any value outside 0 through 28, negatives included,
     * falls to the last branch and casts target to DiscoverLocationView.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> AdyenComponentView.handleClick(target as ButtonDelegate, view)
            1 -> PaymentInProgressView.handleClick(target as ComponentDelegate, view)
            2 -> {
                // Completes an app update through the activity's update manager; neither path
                // hands its task back to the click, so the outcome cannot be observed here.
                val updateManager = (target as BaseActivity).appUpdateManager
                val packageName = updateManager.context.packageName
                val updateService = updateManager.updateService
                val connectionManager = updateService.connectionManager
                // With no service connection, the update request cannot be sent, so the code logs
                // error code -9 when the PlayCore tag allows it and builds a failed task that
                // carries the same code.
                if (connectionManager == null) {
                    val logger = AppUpdateService.logger
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", -9))
                    }
                    TaskUtils.forException(InstallException(-9))
                } else {
                    AppUpdateService.logger.info("completeUpdate(%s)", packageName)
                    // Both tasks share one TaskSource, and the completion task is wrapped in a
                    // second task that runs on the connection manager's handler instead of on the
                    // click thread.
                    val taskSource = TaskSource()
                    val completeUpdateTask = UpdateTask(updateService, taskSource, taskSource, packageName, 1)
                    val postedTask = UpdateTask(connectionManager, taskSource, taskSource, completeUpdateTask, 2)
                    connectionManager.handler.post(postedTask)
                }
            }
            3 -> (target as SeltaRiaFavoritesListActivity).onBackPressedDispatcher.onBackPressed()
            4 -> (target as FlashSalesListActivity).onBackPressedDispatcher.onBackPressed()
            5 -> (target as NearByStoresModuleViewExp).onCloseButtonClicked?.invoke()
            6 -> (target as MapView).activity.onBackPressedDispatcher.onBackPressed()
            7 -> {
                val activity = target as LoginActivity
                val currentTimeMillis = System.currentTimeMillis()
                val lastTapTime = activity.lastTapTime
                // Taps less than 3 seconds apart count towards opening the server selector
                if (lastTapTime != 0L && currentTimeMillis - lastTapTime <= 3000L) {
                    // lastTapTime changes only when a run restarts, so the 3000 ms window counts
                    // from the first tap of the run, not the previous tap: taps at 0, 1000 and
                    // 3000 ms all count, and a tap at 3001 ms restarts the run at 1.
                    activity.tapCount++
                } else {
                    // A zero lastTapTime marks that no earlier tap exists, so the very first tap
                    // always lands here and starts a run of 1.
                    activity.lastTapTime = currentTimeMillis
                    activity.tapCount = 1
                }
                // Equality rather than >= opens the selector once per run: an eighth tap inside
                // the window makes the count 8 and opens nothing.
                if (activity.tapCount == 7) {
                    val supportFragmentManager = activity.supportFragmentManager
                    ServerSelectionFragment().show(supportFragmentManager, "ServerSelector")
                }
            }
            8 -> (target as CloseDialogFragment).dismiss()
            9 -> {
                val fragment = target as BrowseFragment
                // The sheet reports the chosen order back to this fragment through BrowseCallback,
                // and the tap is tracked only after the sheet has been shown.
                val sortBySheet = SortByBottomSheetFragment()
                sortBySheet.onSortSelected = BrowseCallback(fragment, 3)
                sortBySheet.show(fragment.parentFragmentManager, "SortByBottomSheetFragment")
                fragment.analytics.tracker.track(AnalyticsEvent.ACTION_LIST_SORTBY_TAPPED)
            }
            10 -> (target as MapMultipleStoreItemView).onDismissClicked?.invoke()
            11 -> {
                val fragment = target as SearchFragment
                // Same flow as case 9, but the chosen sort goes back to the search fragment
                // through DiscoverCallback.
                val sortBySheet = SortByBottomSheetFragment()
                sortBySheet.onSortSelected = DiscoverCallback(fragment, 1)
                sortBySheet.show(fragment.parentFragmentManager, "SortByBottomSheetFragment")
                fragment.analytics.tracker.track(AnalyticsEvent.ACTION_LIST_SORTBY_TAPPED)
            }
            12 -> {
                val binder = target as ItemCardBinder
                binder.changedCallback.onItemClicked(binder.item)
            }
            13 -> {
                val holder = target as HighlightedItemViewHolder
                val listener = holder.itemChangedCallback
                // A null callback makes the click do nothing; otherwise the callback must be the
                // item list fragment, or the cast throws.
                if (listener != null) {
                    val item = holder.item
                    (listener as ItemListFragment).onItemClicked(item)
                }
            }
            // Same guarded forwarding as case 13, here for the highlighted item binder.
            14 -> {
                val holder = target as HighlightedItemBinder
                val listener = holder.itemChangedCallback
                if (listener != null) {
                    val item = holder.item
                    (listener as ItemListFragment).onItemClicked(item)
                }
            }
            15 -> {
                val holder = target as ItemViewHolder
                val listener = holder.itemChangedCallback
                if (listener != null) {
                    val item = holder.item
                    (listener as ItemListFragment).onItemClicked(item)
                }
            }
            16 -> {
                val holder = target as CategoryCardViewHolder
                val fragment = holder.itemChangedCallback as ItemListFragment
                val category = holder.categoryCard
                // rootAction is filled only on the first drill-down, so after nested category
                // clicks it still holds the action that was showing before any category was
                // opened.
                if (fragment.rootAction == null) {
                    fragment.rootAction = fragment.currentAction
                }
                // The !! requires the fragment's view binding to exist; the call throws if the
                // view has not been created.
                val binding = fragment.binding!!
                val layoutManager = binding.recyclerView.layoutManager
                // The scroll position is saved and the restore flag is set before the new action
                // data loads, so the list position can be restored later; a missing layout manager
                // saves null.
                fragment.savedScrollState = layoutManager?.onSaveInstanceState()
                fragment.restoreScrollState = true
                fragment.loadActionData(category.actionData)
            }
            17 -> {
                val holder = target as BaseItemViewHolder
                val listener = holder.itemChangedCallback
                val item = holder.item
                (listener as ItemListFragment).onItemClicked(item)
            }
            18 -> {
                val navigator = MainActivityNavigator(target as CharityOrderActivity)
                navigator.reload = false
                navigator.navigate()
            }
            19 -> {
                // Unlike case 18, this branch also finishes the listener's activity after
                // navigating, and lets any exit transition run first.
                val activity = (target as LoyaltyListener).activity
                val navigator = MainActivityNavigator(activity)
                navigator.reload = false
                navigator.navigate()
                activity.finishAfterTransition()
            }
            20 -> {
                val holder = target as SeltaRiaViewHolder
                val inflater = holder.layoutInflater
                val binding = holder.binding
                // The tooltip's title and body come from two string resources read through the
                // holder's root view, and the tooltip is anchored to the binding's info view.
                val title = binding.root.resources.getString(2132017897)
                val text = binding.root.resources.getString(2132017896)
                val tooltip = PopupTooltip(inflater, title, text, 50)
                tooltip.show(binding.info)
            }
            21 -> {
                val viewModel = (target as HiddenStoresActivity).viewModel
                val displayMode = viewModel.mode
                // The mode is a LiveData that holds a MutableLiveData, so the inner value is read
                // and written through a cast; null or any value other than 0 becomes 0, and only 0
                // becomes 1, so 2 goes to 0.
                val mode = (displayMode.value as MutableLiveData<Int>).value
                // Toggles between mode 0 and mode 1
                if (mode == null || mode != 0) {
                    (displayMode.value as MutableLiveData<Int>).value = 0
                } else {
                    (displayMode.value as MutableLiveData<Int>).value = 1
                }
            }
            22 -> {
                // requireActivity throws if the fragment is not attached; otherwise the navigator
                // opens the DISCOVER destination with clearTop set.
                val activity = (target as RecommendStoreSuccessFragment).requireActivity()
                val navigator = MainActivityNavigator(activity)
                navigator.destination = NavigationDestination.DISCOVER
                navigator.clearTop = true
                navigator.navigate()
            }
            23 -> (target as Dialog).dismiss()
            24 -> (target as OrderListActivity).onBackPressedDispatcher.onBackPressed()
            25 -> (target as TrackingConsentDetailActivity).onBackPressedDispatcher.onBackPressed()
            // As in cases 5, 10 and 27, an unset callback turns the click into a no-op.
            26 -> (target as LoyaltyCardView).onCloseButtonClicked?.invoke()
            27 -> (target as ReferralCardView).onUserReferralCardClicked?.invoke()
            28 -> (target as WebViewActivity).onBackPressedDispatcher.onBackPressed()
            else -> (target as DiscoverLocationView).onClickAction?.invoke()
        }
    }
}
