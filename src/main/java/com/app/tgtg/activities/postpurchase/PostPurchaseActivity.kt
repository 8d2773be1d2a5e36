/*
 * Runs the post-purchase flow. onCreate inflates the post-purchase nav graph, picks its start
 * screen from the saved IS_DONATION flag, then collects the view model's bannerEvents and passes
 * each one to handleState. For each prompt banner, handleState either opens that prompt when its
 * check passes or calls advanceStep(false) so the view model moves to the next banner, while
 * COMPLETE leaves the flow. onCreate sets navController before collection starts, and handleState
 * relies on that because navigateTo uses it.
 */
package com.app.tgtg.activities.postpurchase

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.app.tgtg.R
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import app.badges.InjectableActivity
import kotlinx.coroutines.launch
import postpurchase.BannerType
import app.postpurchase.PostPurchaseViewModel
import app.data.impact.PreferenceMigrator
import app.di.Navigator
import app.main.nav.BadgeDestinationType
import app.main.nav.DiscoverAction
import app.main.nav.MainActivityNavigator
import app.main.nav.isNullOrEmpty

class PostPurchaseActivity : InjectableActivity(22) {

    companion object {
        /**
         * Navigates with the activity's navController, so it must only run after onCreate has set
         * that field.
         */
        fun navigateTo(activity: PostPurchaseActivity, destinationId: Int) {
            activity.navController.navigate(destinationId)
        }

        /**
         * Each prompt banner is shown only when its check passes; otherwise advanceStep(false) is
         * called so the flow never waits on a prompt it skipped. For example, ADD_EMAIL with an
         * email already stored advances instead of opening the email prompt.
         */
        fun handleState(activity: PostPurchaseActivity, bannerType: BannerType) {
            when (bannerType) {
                BannerType.ALLOW_NOTIFICATIONS -> {
                    if (activity.shouldRequestNotificationPermission()) {
                        navigateTo(activity, R.id.actionPostpurchaseToNotificationPrompt)
                    } else activity.viewModel.advanceStep(false)
                }
                BannerType.ADD_PHONE -> {
                    if (activity.hasPhoneButNoNotifications()) {
                        navigateTo(activity, R.id.actionPostpurchaseToPhonePrompt)
                    } else activity.viewModel.advanceStep(false)
                }
                BannerType.PHONE_PROMPT_AFTER_POSTPURCHASE -> {
                    // Uses the same phone check as ADD_PHONE, plus the banner's own
                    // isRefreshAllowed flag; if either fails, the step is skipped.
                    if (activity.hasPhoneButNoNotifications() && bannerType.isRefreshAllowed) {
                        navigateTo(activity, R.id.actionPostPurchaseToPhonePromptAfterPostPurchase)
                    } else activity.viewModel.advanceStep(false)
                }
                BannerType.ADD_EMAIL -> {
                    if (activity.viewModel.userData.email.isNullOrEmpty() && bannerType.isRefreshAllowed) {
                        navigateTo(activity, R.id.actionPostPurchaseToEmailPrompt)
                    } else {
                        activity.viewModel.advanceStep(false)
                    }
                }
                BannerType.FORCE_ADD_EMAIL -> {
                    // Unlike ADD_EMAIL, isRefreshAllowed is not consulted here, so a missing email
                    // always leads to the explain-email screen.
                    if (activity.viewModel.userData.email.isNullOrEmpty()) {
                        navigateTo(activity, R.id.actionPostPurchaseToExplainEmail)
                    } else {
                        activity.viewModel.advanceStep(false)
                    }
                }
                BannerType.COMPLETE -> {
                    // Branches are tried in order, so isSubmitting wins over isManufacture(). When
                    // isSubmitting is true but orderId is null, nothing is opened.
                    if (activity.viewModel.isSubmitting) {
                        activity.viewModel.orderId?.let {
                            Navigator.openItemView(
                                ManufacturerItemDetailsActivity::class.java,
                                activity,
                                it,
                                "delivery",
                                isReplenishFeatureEnabledForCurrentConsumer = true,
                                isOpenDonationWithConfetti = false,
                                referrerSensorsScreenName = "Celebration_Screen"
                            )
                        }
                    } else if (activity.viewModel.isManufacture()) {
                        // Only this branch passes an orderId, taken from almeZaId(), along with
                        // the MNU_PURCHASE_COMPLETE action.
                        MainActivityNavigator(activity).also {
                            it.action = DiscoverAction.MNU_PURCHASE_COMPLETE
                            it.destination = BadgeDestinationType.DISCOVER
                            it.orderId = activity.viewModel.almeZaId()
                        }.navigate()
                    } else {
                        MainActivityNavigator(activity).also {
                            it.action = DiscoverAction.PURCHASE_COMPLETE
                            it.destination = BadgeDestinationType.DISCOVER
                        }.navigate()
                    }
                }
            }
        }
    }

    // Permission check: only on Android 13+ and when not permanently denied
    fun shouldRequestNotificationPermission(): Boolean {
        // Below API 33 (TIRAMISU) this returns false, so ALLOW_NOTIFICATIONS advances. From 33 up
        // it is true only when notifications are off and the stored permanently-denied flag is not
        // set; a missing flag counts as false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return NotificationManagerCompat.from(this).areNotificationsEnabled()
                .not() && !PreferenceMigrator.appsettings
                .getBoolean("notificationPermissionPermanentlyDenied", false)
        }
        return false
    }

    /**
     * True when the phone number passes isNullOrEmpty and notifications are disabled; both
     * ADD_PHONE and PHONE_PROMPT_AFTER_POSTPURCHASE rely on it.
     */
    fun hasPhoneButNoNotifications() = viewModel.userData.phoneNumber.isNullOrEmpty() && // If there's no phone number
            !NotificationManagerCompat.from(this)
                .areNotificationsEnabled() // If it's not enabled

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.root_layout)

        collectInsets()

        // root_layout must contain a NavHostFragment with id navHostFragment, or this cast throws.
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHost.navController as NavHostController
        val inflater = navController.navInflater
        val postPurchaseNavGraph = inflater.inflate(R.navigation.nav_graph_post_purchase)

        // Only an explicit true picks the donation start screen; false or a missing value takes
        // the else branch.
        val isDonation = viewModel.savedState.get<Boolean?>("IS_DONATION")
        when (isDonation) {
            true -> {
                postPurchaseNavGraph.setStartDestination(R.id.donGoodFragment)
                navController.setGraph(postPurchaseNavGraph, null)
            }
            else -> {
                postPurchaseNavGraph.setStartDestination(R.id.onTheWayFragment)
                // The sharing URL is forwarded as a start argument and is null when the saved
                // state lacks it.
                val bundle = Bundle()
                bundle.putString(
                    "SHARING_URL",
                    viewModel.savedState.get<String?>("SHARING_URL")
                )
                navController.setGraph(postPurchaseNavGraph, bundle)
            }
        }
        // Started after setGraph so any banner event can navigate. Collection runs until the
        // activity's lifecycle scope is cancelled.
        lifecycleScope.launch {
            viewModel.bannerEvents.collect { handleState(this@PostPurchaseActivity, it) }
        }
    }

    val viewModel by viewModels<PostPurchaseViewModel>()
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    /** Set once this flow showed the manufacturer opt-in, or the user skipped it. */
    var manufacturerOptInShown = false
    /**
     * Nothing in this class writes either flag; the two getters below only read them.
     */
    var manufacturerOptInSkipped = false

    fun isManufacturerOptInShown(): Boolean = manufacturerOptInShown

    fun isManufacturerOptInSkipped(): Boolean = manufacturerOptInSkipped
}
