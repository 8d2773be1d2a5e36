/*
 * Routes back navigation to one of many owners, picked by an integer kind fixed at construction
 * and held as target. Each branch casts target to the type that kind expects, so a kind paired
 * with the wrong target fails with a ClassCastException at its first back event. Three secondary
 * constructors fix the kind for a lambda (0), a FragmentManager (1) and a NavController (2), and
 * the two-argument form takes any kind. handleOnBackPressed switches over every kind. Only kind 1
 * uses the predictive-back hooks for start, progress and cancel. For the other kinds, start and
 * progress fall back to the base class and cancel does nothing.
 */
package app.backnav

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.BackEventCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.a0_2
import androidx.fragment.app.C
import androidx.fragment.app.M
import androidx.fragment.app.f
import androidx.fragment.app.g
import androidx.fragment.app.h
import androidx.fragment.app.m
import androidx.fragment.app.q
import androidx.fragment.app.s
import androidx.fragment.app.w
import androidx.fragment.app.x
import androidx.viewpager2.widget.ViewPager2
import com.app.tgtg.R
import com.app.tgtg.activities.ServerMessageActivity
import com.app.tgtg.activities.badges.BadgesActivity
import com.app.tgtg.activities.charity.legacy.CharityDocumentsActivity
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity
import com.app.tgtg.activities.flashsales.list.FlashSalesListActivity
import com.app.tgtg.activities.helpdesk.HelpCenterActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.login.email.EmailAccessActivity
import com.app.tgtg.activities.login.email.EmailCodeAccessActivity
import com.app.tgtg.activities.login.optin.OptInActivity
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.main.fragments.manufacturers.about.ManufacturerAboutActivity
import com.app.tgtg.activities.orderview.charity.CharityOrderActivity
import com.app.tgtg.activities.orderview.manufacture.AlmeZaActivity
import com.app.tgtg.activities.orderview.surprisebag.SurpriseBagOrderActivity
import com.app.tgtg.activities.postpurchase.phone.PhonePromptFragment
import com.app.tgtg.activities.storeview.StoreViewActivity
import com.app.tgtg.activities.tabdiscover.browsebuckets.BrowseBucketActivity
import com.app.tgtg.activities.tabmepage.contactus.ContactUsActivity
import com.app.tgtg.activities.tabmepage.contactus.autorefund.AutoRefundActivity
import com.app.tgtg.activities.tabmepage.settings.SettingsActivity
import com.app.tgtg.activities.tabmepage.settings.accountdetails.profile.AccountDetailsActivity
import com.app.tgtg.customview.SearchAndFilterView
import app.main.nav.BadgeDestinationType
import app.main.nav.MainActivityNavigator
import app.main.nav.closeActivity
import app.main.nav.hideKeyboard
import app.main.nav.previousPage
import app.ui.util2.findNavController
import app.profile.MealsMilestoneKeys
import app.account.details.AccountDetailsFragment
import app.discover.DiscoverFragment
import app.manufacturer.ManufacturerFragment
import app.webview.WebViewFragment
import onboarding.OnboardingFragment
import app.data.impact.PreferenceMigrator
import t6.ActivityHolder
import app.navigation.NavFlowFragment
import app.util.CloseHandler

// kind selects which owner's back handling runs; target is that owner
class BackActionCallback private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    enabled: Boolean,
) : BackPressedCallbackScope(enabled) {

    /**
     * Kind 1, created disabled. This is the only kind whose predictive-back start, progress and
     * cancel hooks do anything beyond the base class.
     */
    constructor(fragmentManager: FragmentManager) : this(1, fragmentManager, false)

    /**
     * Kind 2, created disabled. A back press calls navigateUp on this controller, and the
     * predictive hooks are left to the base class.
     */
    constructor(navController: androidx.navigation.NavController) : this(2, navController, false)

    /**
     * Accepts any kind and starts enabled. Nothing checks that kind and target match until a back
     * event casts target.
     */
    constructor(target: Any, kind: Int) : this(kind, target, true)

    /**
     * Kind 0: a back press invokes the lambda with this callback as its argument, and the lambda
     * does all of the handling.
     */
    constructor(callback: (BackActionCallback) -> Unit, enabled: Boolean) : this(0, callback, enabled)

    /**
     * Only kind 1 reacts to a cancelled gesture. Every other kind ignores it, and the base
     * implementation is not called.
     */
    override fun handleOnBackCancelled() {
        if (kind == 1) {
            val fragmentManager = target as FragmentManager
            if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager $fragmentManager")
            }
            val transitioningRecord = fragmentManager.h
            // When h is set, its s flag is cleared and a DeferredAction of kind 11 is appended to
            // q, which is created on first use. Then g(false) and C() run.
            if (transitioningRecord != null) {
                transitioningRecord.s = false
                val action = DeferredAction(fragmentManager, 11)
                if (transitioningRecord.q == null) {
                    transitioningRecord.q = ArrayList()
                }
                transitioningRecord.q.add(action)
                fragmentManager.h.g(false)
                fragmentManager.C()
            }
            // h is cleared whether or not the branch above ran.
            fragmentManager.h = null
        }
    }

    /**
     * Kinds 0 to 28 each have their own branch. Any other value reaches the final
     * AccountDetailsActivity branch, so a target of another type fails there at the cast.
     */
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                val callback = target as (BackActionCallback) -> Unit
                callback.invoke(this)
            }
            1 -> {
                val fragmentManager = target as FragmentManager
                if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                    Log.d("FragmentManager", "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager $fragmentManager")
                }
                fragmentManager.M()
            }
            2 -> {
                val navController = target as androidx.navigation.NavController
                navController.navigateUp()
            }
            3 -> {
                val activity = target as ServerMessageActivity
                // A blocking message swallows the back press, leaving the activity open with no
                // result set. Otherwise it finishes with result code 1.
                if (!activity.isBlocking) {
                    activity.setResult(1)
                    activity.finish()
                }
            }
            4 -> {
                closeActivity(target as BadgesActivity, closeKeyboard = true, closeOnTaskRoot = true)
            }

            5 -> {
                closeActivity(target as CharityDocumentsActivity)
            }

            6 -> {
                val activity = target as DonationActivity
                // Inside an existing task the activity only finishes. As task root, finishing
                // would end the task, so instead MainActivity is started on DISCOVER with the task
                // cleared.
                if (!activity.isTaskRoot) {
                    activity.finish()
                } else {
                    val navigator = MainActivityNavigator(activity)

                    navigator.destination = BadgeDestinationType.DISCOVER
                    // This enter/exit pair is the same pair that kinds 7, 8 and the non-modal
                    // branch of 26 pass to overridePendingTransition.
                    navigator.enterAnim = 2130772025
                    navigator.exitAnim = 2130772031
                    navigator.clearTask = true
                    navigator.start()
                }
            }
            7 -> {
                val activity = target as SeltaRiaFavoritesListActivity
                // The caller receives RESULT_OK with the boolean extra refresh set to true.
                val restartBag = Intent().putExtra("refresh", true)
                activity.setResult(Activity.RESULT_OK, restartBag)
                activity.finish()
                // overridePendingTransition runs right after finish, so this pair replaces the
                // default closing transition.
                activity.overridePendingTransition(2130772025, 2130772031)
            }
            8 -> {
                val activity = target as FlashSalesListActivity
                activity.finish()
                activity.overridePendingTransition(
                    2130772025,
                    2130772031,
                )
            }
            9 -> {
                closeActivity(target as HelpCenterActivity)
            }
            10 -> {
                val fragment = target as NavFlowFragment
                val navController = fragment.findNavController()
                val activity = fragment.requireActivity()
                // popBackStack returns false when nothing was popped. Only in that case does the
                // hosting activity finish; otherwise the press just pops one destination.
                val backStackFinished = !navController.popBackStack()
                if (backStackFinished) {
                    activity.finish()
                }
            }
            11 -> {
                val activity = target as ItemViewActivity
                if (!activity.isTaskRoot) {
                    // Same task-root rule and transition pair as kind 6.
                    activity.finish()
                } else {
                    val navigator = MainActivityNavigator(activity)
                    navigator.destination = BadgeDestinationType.DISCOVER
                    navigator.enterAnim = 2130772025
                    navigator.exitAnim = 2130772031
                    navigator.clearTask = true
                    navigator.start()
                }
            }
            12 -> {
                closeActivity(target as EmailAccessActivity, true)
            }
            13 -> {
                val activity = target as EmailCodeAccessActivity
                // The keyboard is hidden and CloseHandler.onBeforeClose runs while the activity is
                // still alive, before finish.
                activity.hideKeyboard()
                CloseHandler.onBeforeClose(activity)
                activity.finish()
            }
            14 -> {
                val fragment = target as OnboardingFragment
                // On page 0 the press is consumed and nothing happens, and the screen is never
                // closed from here. On page 2, for example, previousPage runs.
                if ((fragment.binding!!.onboardingViewPager as ViewPager2).currentItem != 0) {
                    (fragment.binding!!.onboardingViewPager as ViewPager2).previousPage()
                }
            }

            15 -> {
                val activity = target as OptInActivity
                // While backEnabled is false the press is consumed with no effect. Otherwise the
                // view model decides what back means.
                if (activity.backEnabled) {
                    activity.viewModel.onBackPressed()
                }
            }
            16 -> {
                val activity = target as MainActivity
                // The outcome depends on the fragment the navigator shows now, tested in this
                // order: web view, discover, manufacturer, then anything else.
                val discoverStoreView = activity.navigator.currentFragment()
                if (discoverStoreView is WebViewFragment) {
                    val webView: WebViewFragment = activity.navigator.currentFragment() as WebViewFragment

                    // Web history is walked back one page per press. The activity finishes only
                    // once the web view cannot go back.
                    if (webView.binding!!.webView.canGoBack()) {
                        webView.binding!!.webView.goBack()
                    } else {
                        activity.finish()
                    }

                } else if (discoverStoreView is DiscoverFragment) {
                    activity.finish()
                } else if (discoverStoreView is ManufacturerFragment) {
                    val prevCheckedId = R.id.discover_store_view
                    val fragment = activity.navigator.currentFragment() as ManufacturerFragment
                    // With a sub-list open, back returns to the top-level list instead of changing
                    // tab. The flag is cleared first, so the next press takes the tab branch
                    // below.
                    if (fragment.showingSubList) {
                        fragment.showingSubList = false
                        val response = fragment.savedResponse
                        // If no response was saved, only the flag is cleared and the list on
                        // screen is left as it is.
                        if (response != null) {
                            fragment.showingSubList = false
                            // The saved list is rebuilt from scratch. The adapter is created if
                            // missing and emptied, paging restarts at offset 0, loadingMore is
                            // reset, and the saved response is shown again.
                            if (fragment.adapter == null) {
                                fragment.setupAdapter()
                            }
                            val adapter = fragment.adapter
                            if (adapter != null) {
                                adapter.items!!.clear()
                                adapter.notifyDataSetChanged()
                            }
                            fragment.viewModel.paging.offset = 0L
                            fragment.viewModel.loadingMore.i(false)
                            fragment.showItems(response)
                            // The layout manager state is restored only after showItems has
                            // refilled the list, and only if a state was saved.
                            val supplier = fragment.savedListState
                            if (supplier != null) {
                                val recyclerView = fragment.binding!!.recyclerView
                                val layoutManager = recyclerView.layoutManager
                                layoutManager?.onRestoreInstanceState(supplier)
                            }
                        }
                    } else {
                        // From the top-level list, back switches the bottom bar to the discover
                        // tab rather than closing the activity.
                        activity.mainViewBinding!!.bottomNav.selectedItemId = prevCheckedId
                    }
                } else {
                    // Any other fragment sends the bottom bar to fragment_me only when the user is
                    // a business user and isBusinessMode is stored as true, with false used when
                    // the key is absent. Every other case selects discover_store_view.
                    val menuItem = when {
                        activity.viewModel.userRepository.isBusinessUser() && PreferenceMigrator.settings.getBoolean(
                            "isBusinessMode", false) -> {
                            R.id.fragment_me
                        }

                        else -> {
                            R.id.discover_store_view
                        }
                    }
                    activity.mainViewBinding!!.bottomNav.selectedItemId = menuItem
                }
            }
            17 -> {
                val fragment = target as DiscoverFragment
                if (fragment.searchActive) {
                    // As the search's cancel does: the feed's adapter comes back under the overlay.
                    fragment.clearSearch()
                    (fragment.binding!!.searchView as SearchAndFilterView).setSearchActive(false)
                } else {
                    // With no search open the hosting activity finishes. If the fragment has no
                    // activity, the safe call does nothing.
                    fragment.activity?.finish()
                }
            }
            18 -> {
                val activity = target as ManufacturerItemDetailsActivity

                // Tracking events are sent before either way of leaving. The task-root rule and
                // transition pair are the same as kind 6.
                activity.sendTrackingEvents()

                if (!activity.isTaskRoot) {
                    activity.finish()
                } else {
                    val navigator = MainActivityNavigator(activity)
                    navigator.destination = BadgeDestinationType.DISCOVER
                    navigator.enterAnim = 2130772025
                    navigator.exitAnim = 2130772031
                    navigator.clearTask = true
                    navigator.start()
                }
            }

            19 -> {
                val activity = target as ManufacturerAboutActivity
                if (activity.binding!!.aboutViewPager.currentItem == 0) {
                    activity.finish()
                } else {
                    activity.binding!!.aboutViewPager.previousPage()
                }
            }
            20 -> {
                val activity = target as CharityOrderActivity
                closeActivity(activity)
            }
            21 -> {
                val activity = target as AlmeZaActivity
                closeActivity(activity)
            }
            22 -> {
                val activity = target as SurpriseBagOrderActivity
                closeActivity(activity, closeOnTaskRoot = true)
            }
            23 -> {
                // The prompt is recorded as dismissed first, and then the activity's view model
                // advances a step with false.
                MealsMilestoneKeys.setPhonePromptDismissed(true)
                val fragment = target as PhonePromptFragment
                val activityViewModel = fragment.activityViewModel
                activityViewModel.value.advanceStep(false)
            }
            24 -> {
                val activity = target as StoreViewActivity
                // Unlike kinds 6, 11 and 18, this kind finishes in both cases. As task root it
                // first starts MainActivity on DISCOVER with the task cleared, and it sets no
                // transition pair.
                if (activity.isTaskRoot) {
                    val navigator = MainActivityNavigator(activity)
                    navigator.destination = BadgeDestinationType.DISCOVER
                    navigator.clearTask = true
                    navigator.start()
                }
                activity.finish()

            }
            25 -> {
                val activity = target as BrowseBucketActivity
                activity.finish()
            }
            26 -> {
                val activity = target as ContactUsActivity
                // While the loading dialog shows, back is ignored. Afterwards a task root starts
                // MainActivity with the navigator's defaults and does not call finish, and the
                // transition pair depends on whether the screen is modal.
                if (!activity.loadingDialog.value.isShowing) {
                    if (activity.isTaskRoot) {
                        val navigator = MainActivityNavigator(activity)
                        navigator.start()
                    } else {
                        activity.finish()
                    }
                    if (activity.viewModel.isModal) {
                        activity.overridePendingTransition(
                            2130772036,
                            2130772033
                        )
                    } else {
                        activity.overridePendingTransition(
                            2130772025,
                            2130772031
                        )
                    }
                }
            }
            27 -> {
                val activity = target as AutoRefundActivity
                // The loading dialog is dismissed before finish. The caller receives result code
                // 1002, and the same pair as kind 26's modal branch is used.
                val dialogHolder: ActivityHolder = activity.loadingDialog.value
                dialogHolder.dismiss()
                activity.setResult(1002)
                activity.finish()
                activity.overridePendingTransition(
                    2130772036,
                    2130772033
                )
            }
            28 -> {
                closeActivity(target as SettingsActivity)
            }
            else -> {
                val activity = target as AccountDetailsActivity
                // Whether the activity closes depends only on the first of its fragments, not on the
                // entry shown last.
                if (activity.supportFragmentManager.fragments[0] is AccountDetailsFragment) {
                    closeActivity(activity)
                } else {
                    // Any later fragment is popped off the back stack and the activity stays open.
                    activity.supportFragmentManager.popBackStack()
                }
            }
        }
    }

    /**
     * For kind 1, progress is passed on only while h is set. For each controller that f returns
     * for h, toSet removes duplicate k entries across its c list, so an effect shared by several
     * entries gets d(backEvent, a) once per update.
     */
    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        if (kind == 1) {
            val fragmentManager = target as FragmentManager
            if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager $fragmentManager")
            }
            if (fragmentManager.h != null) {
                for (controller in fragmentManager.f(arrayListOf(fragmentManager.h), 0, 1)) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Processing Progress ${backEvent.progress}")
                    }
                    for (effect in controller.c.flatMap { it.k }.toSet().toList()) {
                        effect.d(backEvent, controller.a)
                    }
                }
                for (listener in fragmentManager.m) {
                    listener.javaClass
                }
            }
        } else {
            super.handleOnBackProgressed(backEvent)
        }
    }

    /**
     * Kind 1 calls w() and then x() with a new a0_2 for this manager. Every other kind uses the
     * base behaviour.
     */
    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        if (kind == 1) {
            val fragmentManager = target as FragmentManager
            if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
                Log.d("FragmentManager", "handleOnBackStarted. PREDICTIVE_BACK = true fragment manager $fragmentManager")
            }
            fragmentManager.w()
            fragmentManager.x(a0_2(fragmentManager), false)
        } else {
            super.handleOnBackStarted(backEvent)
        }
    }
}
