package app.badges

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.view.View
import android.widget.EditText
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewModelScope
import app.util.CoroutineLauncher
import app.databinding.RedeemSheetBinding
import app.favorites.d
import app.discover.cards.CareersCardView
import app.discover.cards.CareersViewModel
import app.discover.cards.DiscoverBucketView
import app.discover.cards.DiscoverViewModel
import app.charity.orderview.CharityOrderView
import collections.MapFactory
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.deeplink.DeepLinkActivity
import com.app.tgtg.activities.demographics.DemographicsActivity
import com.app.tgtg.activities.demographics.thanks.DemographicsThanksFragment
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.login.LoginActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.postpurchase.email.EmailPromptFragment
import com.app.tgtg.activities.postpurchase.notification.NotificationExplanationFragment
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment
import com.app.tgtg.activities.rating.RatingActivity
import com.app.tgtg.activities.rating.thanks.RatingThanksFragment
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.hiddenstores.HiddenStoresActivity
import com.app.tgtg.customview.TGTGLoadingView
import com.braze.Braze
import com.google.android.material.timepicker.a_2
import app.item.ui.CountdownItemDelegate
import app.item.ui.CountdownItemViewHolder
import app.discover3.DiscoverItemViewHolder
import app.discover3.StoreListItem
import extras.EmptyCreationExtras
import factory.DefaultViewModelFactory
import app.ui.cityguide.FlashSaleViewHolder
import hosts.ListenerHost
import listener.ListenerAdapter
import app.logging.Logger
import markers.MarkerType
import app.profile.MealsMilestoneKeys
import app.main.nav.BadgeDestinationType
import app.main.nav.DiscoverAction
import app.main.nav.MainActivityNavigator
import app.ui2.LoadingPopup
import app.util.StringFormatter as PreferenceUtils
import t6.ActivityHolder
import app.navigation.ActivityNavigation as NavigationTarget
import app.checkout2.SessionViewModel
import app.checkout2.ViewModelHolder
import settings.LogoutJob
import app.data.impact.PreferenceMigrator as UserPreferences
import viewmodel.ViewModelProviderImpl

/**
 * Shared callback that runs one of several screen actions on [receiver],
 * selected by [_tagIdx].
 */
class DispatchFunction(val receiver: Any?, val _tagIdx: Int) : () -> Any? {

    /**
     * Runs the branch picked by _tagIdx and returns its result, which is Unit for most branches
     * but a value for some: 2 returns the current biometrics state, 3, 24 and 25 return view
     * models, 7 and 21 return a new LoadingPopup, 9 a ListenerAdapter, 15 an Int and 27 an
     * ActivityHolder. Each branch casts receiver without a check, so a receiver that does not
     * match its tag throws ClassCastException. Any tag outside 0 to 28, negatives included, falls
     * to the else branch.
     */
    override fun invoke(): Any? = when (_tagIdx) {
        0 -> {
            val activity = receiver as BadgesActivity
            // Sends the press through the dispatcher instead of finishing the activity directly,
            // so any registered back callbacks run first.
            activity.onBackPressedDispatcher.onBackPressed()
            Unit
        }
        1 -> {
            val viewModel = receiver as BadgesViewModel
            val event: AnalyticsEvent = AnalyticsEvent.SCREEN_BADGE
            viewModel.analyticsTracker.track(event)
            Unit
        }
        2 -> {
            val sessionViewModel = receiver as SessionViewModel
            // Only reads the current state value and has no side effects.
            sessionViewModel.biometricsState.value
        }
        3 -> {
            val holder = receiver as ViewModelHolder
            holder.createViewModel()
        }
        4 -> {
            val activity = receiver as DeepLinkActivity
            // The lazy view model is resolved here and read again further down, and both reads
            // return the same instance.
            val loginViewModel = activity.viewModelLazy.value
            val event: AnalyticsEvent = AnalyticsEvent.CORE_LOGGED_IN
            val methodParam = Pair(AnalyticsParam.METHOD, "Email")
            val userTypeParam = Pair(AnalyticsParam.USER_TYPE, "Store")
            // The login event is always tracked with method "Email", user type "Store" and
            // verification method "None", whatever path led here.
            loginViewModel.trackEvent(
                event,
                MapFactory.mapOf(methodParam, userTypeParam, Pair(AnalyticsParam.VERIFICATION_METHOD, "None"))
            )

            // Flag the user as a store user in Braze only once
            if (!UserPreferences.usersettings.getBoolean("hasStoreUserSetInBraze", false)) {
                val brazeTracker = activity.viewModelLazy.value.analytics.brazeTracker
                // When Braze tracking is disabled, only a log line is written, but the flag below
                // is still stored, so the attribute is not retried later.
                if (!brazeTracker.isEnabled) {
                    Logger.info("Not tracking to Braze")
                } else {
                    // Any Throwable from Braze is caught and turns the tracker off, so later calls
                    // on this tracker skip Braze instead of failing again; the login flow
                    // continues either way.
                    try {
                        Braze.getInstance(brazeTracker.context).currentUser?.setCustomUserAttribute("Store_User", true)
                    } catch (e: Throwable) {
                        brazeTracker.isEnabled = false
                        Logger.error(e)
                    }
                }
                // Written after the attempt whatever its outcome, so the "set once" rule holds
                // even when the call was skipped or failed.
                PreferenceUtils.putBoolean(UserPreferences.usersettings, "hasStoreUserSetInBraze", true)
            }

            // Called before navigating, in the same order as in branch 11.
            MealsMilestoneKeys.update(activity)
            val splashAction: DiscoverAction = DiscoverAction.SHOW_SPLASH
            val navigator = MainActivityNavigator(activity, action = splashAction, useAnimation = true)
            // Opens the main screen with a cleared task, so the deep link screen is not left on
            // the back stack.
            navigator.clearTask = true
            navigator.navigate()
            Unit
        }
        5 -> {
            val activity = receiver as DemographicsActivity
            val intent = Intent(activity, LoginActivity::class.java).apply {
                // The flag values are kept exactly as given; the login screen is opened as an
                // unauthorized, non-deleted logout.
                setFlags(268468224)
                addFlags(67108864)
                putExtra("unauthorized", true)
                putExtra("deleted", false)
                putExtra("fromLogout", true)
            }
            // finish() runs after startActivity, so this activity is dropped once the login screen
            // has been launched with the given animation options.
            activity.startActivity(intent, CoroutineLauncher.animationOptions(activity, 2130772020, 2130772021))
            activity.finish()
            Unit
        }
        6 -> {
            val fragment = receiver as DemographicsThanksFragment
            val hostActivity = fragment.requireActivity()
            val navigator = MainActivityNavigator(hostActivity)
            val destination: BadgeDestinationType = BadgeDestinationType.DISCOVER
            navigator.destination = destination
            // The destination has to be set before navigate(); it picks the Discover tab.
            navigator.navigate()
            Unit
        }
        7 -> {
            val activity = receiver as SeltaRiaFavoritesListActivity
            // Creates a new popup each time and returns it; it is not stored here.
            LoadingPopup(activity)
        }
        8 -> {
            val holder = receiver as DiscoverItemViewHolder
            val adapter = holder.adapter
            // The click is forwarded only when a listener is set, the bound view is a
            // StoreListItem and its item is non-null; otherwise nothing happens.
            if (adapter.itemClickListener != null) {
                val itemView = holder.discoverItemView
                if (itemView is StoreListItem) {
                    if (itemView.item != null) {
                        val item = itemView.item
                        adapter.itemClickListener!!.onClick(item!!)
                    }
                }
            }
            Unit
        }
        9 -> {
            val host = receiver as ListenerHost
            // Returns a new adapter for the host; the value 2 is passed as it stands.
            ListenerAdapter(host, 2)
        }
        10 -> {
            val activity = receiver as EmailAccessActivity
            // Needs the binding to be set already; a null binding throws a NullPointerException
            // here.
            val binding = activity.binding!!
            (binding.loadingView as TGTGLoadingView).setVisibility(View.GONE)
            Unit
        }
        11 -> {
            val activity = receiver as EmailCodeAccessActivity
            MealsMilestoneKeys.update(activity)
            // The view model is fetched after the milestone update.
            val viewModel = activity.getViewModel()
            // Go back to the e-mail entry step
            val step = "email"
            // Sends a navigation event to the e-mail entry screen with removeTask set, so the code
            // step does not stay underneath it.
            if (step == "email") {
                val target = NavigationTarget(EmailAccessActivity::class.java, removeTask = true)
                viewModel.navigationEvent.send(target)
            }
            Unit
        }
        12 -> {
            val activity = receiver as OptInActivity
            // Opens the system notification settings for this app.
            val intent = Intent().apply {
                setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                putExtra("app_package", activity.getPackageName())
                putExtra("app_uid", activity.getApplicationInfo().uid)
                // Both the app_package/app_uid extras and android.provider.extra.APP_PACKAGE are
                // set, so settings screens that read either key can find the app.
                putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
            }
            activity.startActivity(intent)
            Unit
        }
        13 -> {
            val holder = receiver as FlashSaleViewHolder
            // Marks the flash sale presenter inactive by passing true.
            holder.presenter.setInactive(true)
            Unit
        }
        14 -> {
            val holder = receiver as CountdownItemViewHolder
            // Updates the countdown state of this holder with true and a null third argument.
            CountdownItemDelegate.updateCountdownState(holder, true, null)
            Unit
        }
        15 -> {
            val activity = receiver as ManufacturerItemDetailsActivity
            val point = Point()
            // The real size counts the whole display, including system bars, while getSize below
            // gives only the usable area, and the same Point is reused for both calls.
            activity.getWindowManager().getDefaultDisplay().getRealSize(point)
            val realHeight = point.y
            activity.getWindowManager().getDefaultDisplay().getSize(point)
            // Returns the height of the screen the app cannot use; for example, a real height of
            // 2400 and a usable height of 2280 give 120.
            realHeight - point.y
        }
        16 -> {
            val marker = receiver as MarkerType
            // When no callback is set, nothing runs and the branch still returns Unit.
            marker.callback?.invoke()
            Unit
        }
        17 -> {
            val view = receiver as CharityOrderView
            val intent = Intent().apply {
                setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                putExtra("app_package", view.getContext().getPackageName())
                putExtra("app_uid", view.getContext().getApplicationInfo().uid)
                putExtra("android.provider.extra.APP_PACKAGE", view.getContext().getPackageName())
            }
            (view.getContext() as Activity).startActivity(intent)
            Unit
        }
        18 -> {
            val binding = receiver as RedeemSheetBinding
            // The primary animation is hidden before the secondary one is shown, so the two never
            // appear together.
            binding.animationPrimary.setVisibility(View.GONE)
            val animationView = binding.animationSecondary
            animationView.setVisibility(View.VISIBLE)
            animationView.setAnimation("order_collection_confirmed.json")
            // Limits playback to the last 40 percent of the animation, from 0.6 to 1.0 progress.
            animationView.setMinAndMaxProgress(0.6f, 1.0f)
            animationView.d()
            Unit
        }
        19 -> {
            val fragment = receiver as EmailPromptFragment
            // Moves the purchase flow on by one step, with false passed as the argument.
            fragment.purchaseViewModel.advanceStep(false)
            Unit
        }
        20 -> {
            val fragment = receiver as NotificationExplanationFragment
            val intent = Intent().apply {
                setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                // requireActivity throws if the fragment is not attached, so this branch must run
                // while it is attached.
                putExtra("app_package", fragment.requireActivity().getPackageName())
                putExtra("app_uid", fragment.requireActivity().getApplicationInfo().uid)
                putExtra("android.provider.extra.APP_PACKAGE", fragment.requireActivity().getPackageName())
            }
            fragment.startActivity(intent)
            Unit
        }
        21 -> {
            val fragment = receiver as PurchaseSuccessFragment
            // requireContext throws if the fragment is detached; the new popup is returned and not
            // kept.
            LoadingPopup(fragment.requireContext())
        }
        22 -> {
            val activity = receiver as RatingActivity
            // Same logout intent and finish order as branch 5, started here from the rating
            // screen.
            val intent = Intent(activity, LoginActivity::class.java).apply {
                setFlags(268468224)
                addFlags(67108864)
                putExtra("unauthorized", true)
                putExtra("deleted", false)
                putExtra("fromLogout", true)
            }
            activity.startActivity(intent, CoroutineLauncher.animationOptions(activity, 2130772020, 2130772021))
            activity.finish()
            Unit
        }
        23 -> {
            val fragment = receiver as RatingThanksFragment
            val hostActivity = fragment.requireActivity()
            val navigator = MainActivityNavigator(hostActivity)
            // Like branch 6, but the destination is the Profile tab.
            val destination: BadgeDestinationType = BadgeDestinationType.PROFILE
            navigator.destination = destination
            navigator.navigate()
            Unit
        }
        24 -> {
            val view = receiver as CareersCardView
            // The owner must be non-null, or the !! throws a NullPointerException.
            val owner = a_2.v(view)!!
            val viewModelStore = owner.viewModelStore
            // The owner's own default factory and creation extras are used when it provides them;
            // otherwise the shared default factory and empty extras are used.
            val factory = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                DefaultViewModelFactory.instance
            }
            val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras.instance
            }
            val provider = ViewModelProviderImpl(viewModelStore, factory, creationExtras)
            val modelClass = CareersViewModel::class
            // Local and anonymous classes have no qualified name, so they are rejected before any
            // lookup happens.
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // The key follows the androidx default-key format, so every lookup for this class on
            // the same store uses one entry and returns the same instance.
            provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as CareersViewModel
        }
        25 -> {
            val view = receiver as DiscoverBucketView
            // Same lookup as branch 24, but it gets the DiscoverViewModel from the owner's store.
            val owner = a_2.v(view)!!
            val viewModelStore = owner.viewModelStore
            val factory = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                DefaultViewModelFactory.instance
            }
            val creationExtras = if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                EmptyCreationExtras.instance
            }
            val provider = ViewModelProviderImpl(viewModelStore, factory, creationExtras)
            val modelClass = DiscoverViewModel::class
            val qualifiedName = modelClass.qualifiedName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            provider.getViewModel("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, modelClass) as DiscoverViewModel
        }
        26 -> {
            val holder = receiver as DiscoverItemViewHolder
            // Logs every favorite click, including clicks that are not forwarded.
            Logger.log("DiscoverItemAdapter, favorite Click")
            val listener = holder.adapter.favoriteClickListener
            if (listener != null) {
                val itemView = holder.discoverItemView
                // The click is forwarded only for a StoreListItem with a non-null item.
                if (itemView is StoreListItem) {
                    val item = itemView.item
                    if (item != null) {
                        // The item is passed to the listener as Any.
                        listener.onClick(item as Any)
                    }
                }
            }
            Unit
        }
        27 -> {
            val activity = receiver as AutoRefundActivity
            // Wraps the activity and returns a new holder.
            ActivityHolder(activity)
        }
        28 -> {
            val activity = receiver as SettingsActivity
            val settingsViewModel = activity.viewModel
            val event: AnalyticsEvent = AnalyticsEvent.ACTION_LOG_OUT
            // The logout event is tracked before the logout job starts.
            settingsViewModel.analytics.track(event)
            val logoutViewModel = activity.viewModel
            // The logout job runs in the view model's scope, so it is tied to that view model's
            // lifetime; the code below starts the login screen without waiting for it.
            CoroutineLauncher.launch(logoutViewModel.viewModelScope, null, null, LogoutJob(logoutViewModel, null), 3)

            val intent = Intent(activity, LoginActivity::class.java).apply {
                setFlags(268468224)
                addFlags(67108864)
                // Unlike branches 5 and 22, unauthorized is false here, because the user chose to
                // log out.
                putExtra("unauthorized", false)
                putExtra("deleted", false)
                putExtra("fromLogout", true)
            }
            activity.startActivity(intent, CoroutineLauncher.animationOptions(activity, 2130772020, 2130772021))
            activity.finish()
            Unit
        }
        else -> {
            // Also reached by any unexpected tag, and the cast then throws unless the receiver is
            // a HiddenStoresActivity.
            val activity = receiver as HiddenStoresActivity
            (activity.binding.loadingView as TGTGLoadingView).setVisibility(View.VISIBLE)
            (activity.binding.searchInput as EditText).getText().clear()
            // The loading view is shown and the search text is cleared before the stores are
            // fetched again.
            activity.viewModel.fetchStores()
            Unit
        }
    }
}
