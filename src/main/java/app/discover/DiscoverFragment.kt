/*
 * Runs the Discover screen: it binds the layout's views by hand, wires the item list and its
 * adapter callbacks to view-model LiveData, and shows banners and one-off dialogs that depend on
 * stored user settings. onCreateView builds the binding and onDestroyView drops it. Every other
 * method reaches views through that binding, so they may only run while the view exists.
 * onViewCreated observes the view model, sets up the list, the search bar and the banners, and
 * decides the referral dialog and the badge banner. onResume refreshes the per-visit state: the
 * panic banner, the stored orders and the loyalty stamps. Search, refresh and location methods are
 * called from the adapter, listener and handler objects wired here.
 */
package app.discover

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.badge.ui.ViewCallbackLambda
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.analytics.ReferralDialogType
import app.animation.PaddingUpdateListener
import app.backnav.BackActionCallback
import app.badges.BadgeBanners
import app.callbacks.GlobalLayoutTask
import app.discover.cards.BucketAdapter
import d5.DispatchingConsumer
import app.databinding.ItemBinding as BannerBinding
import app.databinding.FragmentDiscoverBinding
import app.discover.PopUpActionListener
import app.filter.FiltersViewModel
import app.event.UiEvent
import androidx.lifecycle.LiveData
import app.ui.base.InsetsValues
import app.discover3.DiscoverItemsAdapter
import com.app.tgtg.listeners.FavoritesForSaleListener
import app.notifications.LiveDataObserverAdapter as ObserverAdapter
import app.data.impact.AppPreferences
import app.data.impact.AppPreferences as SettingsStore
import app.recyclerview.ListScrollListener
import app.repository.LoginResult
import resources.ResourceUtils as DrawableUtils
import app.touch.ListTouchListener
import app.ui.util2.AppUtils
import app.main.nav.BadgeDestinationType
import app.util.ScreenUtils
import app.util.SimpleAnimatorListener
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import com.app.tgtg.customview.DiscoverLocationView
import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.customview.MessageBarView
import com.app.tgtg.customview.SearchAndFilterView
import com.app.tgtg.customview.TGTGLoadingView
import com.app.tgtg.model.UserId
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetail
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.user.response.CouponCodeState
import com.app.tgtg.model.remote.user.response.userReferralUnusedCoupons
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch

class DiscoverFragment : OrderDialogFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; the many binding!! calls throw if a
     * method runs outside that window.
     */
    var binding: FragmentDiscoverBinding? = null
    var savedScrollPosition: Int = 0
    /**
     * Layout manager state captured in onPause.
     */
    var recyclerState: Parcelable? = null
    /**
     * Assigned in onViewCreated; handleRefresh and clearSearch throw if they run before that.
     */
    lateinit var discoverAdapter: BucketAdapter
    /**
     * Read by updateLocation to decide whether the child search fragment's list must be reset;
     * clearSearch sets it back to false.
     */
    var searchActive: Boolean = false
    /**
     * Start value of the padding animation in hideVerifyEmailBanner; the animation runs from here
     * down by the banner's height.
     */
    var bannerTopY: Int = 0
    /**
     * Only its bottom value is read, by animateLoyaltyBanner; when null that method treats the
     * extra offset as 0.
     */
    var toolbarMetrics: InsetsValues? = null
    /**
     * Set in onViewCreated from the hosting activity and passed to the view model on every resume.
     */
    var favoritesListener: FavoritesForSaleListener? = null
    /**
     * Key and count pairs; getCountForKey returns the count of the first pair whose key matches,
     * and a refresh empties the list.
     */
    val selectedFilters = ArrayList<Pair<String, Int>>()

    /**
     * Scoped to this fragment, while the search view model is shared with the activity, so its
     * search filter outlives this fragment's view.
     */
    val discoverViewModel: DiscoverViewModel by viewModels()
    val searchViewModel: FiltersViewModel by activityViewModels()

    internal var listLoader: DiscoverItemsAdapter? = null

    override fun getScreenType(): BadgeDestinationType {
        return BadgeDestinationType.DISCOVER
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated unattached; each required child is then looked up by id, and
        // missingView throws on the first absent one instead of returning null.
        val view = inflater.inflate(2131558589, container, false)
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, 2131361928)
            ?: missingView(view, 2131361928)
        val rvList = ViewBindings.findChildViewById<RecyclerView>(view, 2131362059)
            ?: missingView(view, 2131362059)
        val rivMembersRanking = ViewBindings.findChildViewById<ComposeView>(view, 2131362358)
            ?: missingView(view, 2131362358)
        val lcWhatWouldYouLike = ViewBindings.findChildViewById<LoyaltyCardView>(view, 2131362364)
            ?: missingView(view, 2131362364)
        // The root itself is the coordinator layout and is passed twice to the binding below, both
        // as root and as the coordinator field.
        val coordinatorLayout = view as CoordinatorLayout
        val messageBar = ViewBindings.findChildViewById<MessageBarView>(view, 2131362428)
            ?: missingView(view, 2131362428)
        val errorView = ViewBindings.findChildViewById<GenericErrorView>(view, 2131362533)
            ?: missingView(view, 2131362533)
        val layoutContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362620)
            ?: missingView(view, 2131362620)
        val tgtgLoading = ViewBindings.findChildViewById<TGTGLoadingView>(view, 2131362991)
            ?: missingView(view, 2131362991)
        val location = ViewBindings.findChildViewById<DiscoverLocationView>(view, 2131363001)
            ?: missingView(view, 2131363001)
        val loyaltyCardViewBanner = ViewBindings.findChildViewById<FrameLayout>(view, 2131363013)
            ?: missingView(view, 2131363013)

        // The panic and verify-email banners are nested layouts, so their children are looked up
        // inside the banner view, not the root.
        val panicView = ViewBindings.findChildViewById<View>(view, 2131363251)
            ?: missingView(view, 2131363251)
        val panicBanner = panicView as ConstraintLayout
        val panicStartImage = ViewBindings.findChildViewById<ImageView>(panicView, 2131363248)
            ?: missingView(panicView, 2131363248)
        val panicEndImage = ViewBindings.findChildViewById<ImageView>(panicView, 2131363249)
            ?: missingView(panicView, 2131363249)
        val panicText = ViewBindings.findChildViewById<TextView>(panicView, 2131363250)
            ?: missingView(panicView, 2131363250)
        val panicBannerLayout = BannerBinding(panicBanner, panicBanner, panicStartImage, panicEndImage, panicText)

        val searchContainer = ViewBindings.findChildViewById<FrameLayout>(view, 2131363427)
            ?: missingView(view, 2131363427)
        val searchView = ViewBindings.findChildViewById<SearchAndFilterView>(view, 2131363433)
            ?: missingView(view, 2131363433)

        val verifyEmailView = ViewBindings.findChildViewById<View>(view, 2131363993)
            ?: missingView(view, 2131363993)
        val verifyEmailStartImage = ViewBindings.findChildViewById<ImageView>(verifyEmailView, 2131361937)
            ?: missingView(verifyEmailView, 2131361937)
        val verifyEmailEndImage = ViewBindings.findChildViewById<ImageView>(verifyEmailView, 2131362334)
            ?: missingView(verifyEmailView, 2131362334)
        val verifyEmailText = ViewBindings.findChildViewById<TextView>(verifyEmailView, 2131363730)
            ?: missingView(verifyEmailView, 2131363730)
        val verifyEmailBanner = verifyEmailView as ConstraintLayout
        val verifyEmailBannerLayout = BannerBinding(
            verifyEmailBanner, verifyEmailStartImage, verifyEmailEndImage,
            verifyEmailText, verifyEmailBanner
        )

        // Builds the binding only after every lookup above succeeded, so a half-filled binding
        // never exists.
        binding = FragmentDiscoverBinding(
            coordinatorLayout, appBarLayout, rvList, rivMembersRanking,
            lcWhatWouldYouLike, coordinatorLayout, messageBar, errorView, layoutContainer,
            tgtgLoading, location, loyaltyCardViewBanner, panicBannerLayout, searchContainer,
            searchView, verifyEmailBannerLayout
        )

        return coordinatorLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment holds none of them after the view is gone; observers and
        // the back callback are tied to viewLifecycleOwner and stop at this point too.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        val layoutManager = binding!!.rvList.layoutManager
        // Keeps the list's scroll state while the fragment is paused; a null layout manager stores
        // null.
        recyclerState = layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // The refresh flag is cleared in onViewCreated, which runs before the first resume, so on
        // a fresh view this call receives false.
        discoverViewModel.onScreenResumed(
            MainActivity.discoverRefreshRequested,
            favoritesListener
        )
        // Each time Discover shows (a tab change too), the stored active orders are read again, so the order banner
        // shows again while one is active; the activity's resume (ResumeRefreshTask) fetches them from the backend.
        (activity as? MainActivity)?.let { main -> lifecycleScope.launch { main.viewModel.orderRepository.getOrders() } }

        val repository = discoverViewModel.userRepository
        val panicMessage = repository.getUserSettings().panicMessage
        // The panic banner shows only for a non-empty message the user has not dismissed;
        // otherwise it keeps whatever visibility it already had.
        if (!panicMessage.isNullOrEmpty() && !repository.panicMessageDismissed) {
            val panic = discoverViewModel.userRepository.getUserSettings().panicMessage!!
            val panicBanner = binding!!.panicBannerLayout

            val banner = panicBanner.root
            // Layout listener is registered before the banner becomes visible, so it sees the
            // banner's first layout pass.
            banner.viewTreeObserver.addOnGlobalLayoutListener(
                GlobalLayoutTask(banner, this, panicBanner, 3)
            )

            panicBanner.text.text = panic
            val c2 = panicBanner.root
            AppUtils.setVisible(c2, true)
            // An empty listener still makes the banner clickable, so taps on it are consumed
            // instead of reaching the views below.
            c2.setOnClickListener { _ -> }
            val c3 = panicBanner.closeBtn
            AppUtils.onClick(c3, ViewCallbackLambda(18, panicBanner, this))
        }

        val loyaltyCard = binding!!.lcWhatWouldYouLike
        // Stamps are refreshed only while the card is visible; a hidden card keeps its old stamps
        // until a later resume.
        if (loyaltyCard.visibility == View.VISIBLE) {
            loyaltyCard.updateStamps(discoverViewModel.userRepository.getLoyaltyStamps())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The deep-link flag is consumed once: a deep link keeps its search text and clears the
        // flag, and any other entry resets the search text to empty.
        if (searchViewModel.filtersRepository.searchFilter.isFromDeepLink) {
            searchViewModel.filtersRepository.searchFilter.isFromDeepLink = false
        } else {
            searchViewModel.filtersRepository.searchFilter.searchText = ""
        }
        favoritesListener = requireActivity() as FavoritesForSaleListener
        (requireActivity() as? MainActivity)?.let { activity ->
            discoverViewModel.isFreshLaunch = activity.isFreshLaunch
            activity.isFreshLaunch = false
        }
        MainActivity.discoverRefreshRequested = false

        // Every observer is bound to viewLifecycleOwner, so none of them fires after onDestroyView
        // nulls the binding.
        discoverViewModel.apply {
            loadingState.observe(viewLifecycleOwner, ObserverAdapter(16, DiscoverFragmentHandler(this@DiscoverFragment, 3)))
            error.observe(viewLifecycleOwner, ObserverAdapter(16, DiscoverFragmentHandler(this@DiscoverFragment, 4)))
            favouriteWidgets.observe(viewLifecycleOwner, ObserverAdapter(16, DiscoverFragmentHandler(this@DiscoverFragment, 5)))
            emailVerified.observe(viewLifecycleOwner, ObserverAdapter(16, DiscoverFragmentHandler(this@DiscoverFragment, 6)))
            discoverBuckets.observe(viewLifecycleOwner, ObserverAdapter(16, DiscoverFragmentHandler(this@DiscoverFragment, 7)))
            // The selected location is observed through AppUtils.observeEvents as UiEvent values
            // rather than with a plain observer.
            AppUtils.observeEvents(selectedLocation as LiveData<UiEvent<Any?>>, viewLifecycleOwner, DiscoverFragmentHandler(this@DiscoverFragment, 8))
            pickupItems.observe(viewLifecycleOwner, ObserverAdapter(16, DiscoverFragmentHandler(this@DiscoverFragment, 9)))
            cartState.observe(viewLifecycleOwner, ObserverAdapter(16, DiscoverFragmentHandler(this@DiscoverFragment, 10)))
            navigationEvent.observe(viewLifecycleOwner, ObserverAdapter(16, DiscoverFragmentHandler(this@DiscoverFragment, 11)))
        }

        // Fixed size lets the list skip re-measuring itself when its items change.
        binding!!.rvList.setHasFixedSize(true)
        binding!!.rvList.addItemDecoration(LastItemSpacingDecoration())
        binding!!.rvList.addOnScrollListener(ListScrollListener(this, 3))
        binding!!.rvList.addOnItemTouchListener(ListTouchListener(this, 1))

        val linearLayoutManager = LinearLayoutManager(context)
        binding!!.rvList.layoutManager = linearLayoutManager

        // The adapter is created fresh with each view; its callbacks are set before it is
        // attached, except the row consumer, which is set just after.
        discoverAdapter = BucketAdapter()
        discoverAdapter.apply {
            dismissConsumer = DiscoverFragmentHandler(this@DiscoverFragment, 12)
            // The adapter hands store picker rows' taps (a store's information) to itemConsumer and
            // carousel rows' taps (an item view) to bucketConsumer.
            itemConsumer = SubItemActionHandler(this@DiscoverFragment, 1)
            bucketConsumer = SubItemActionHandler(this@DiscoverFragment, 0)
            favoriteClickConsumer = DiscoverFragmentHandler(this@DiscoverFragment, 13)
            favoriteAdapterConsumer = DiscoverFragmentHandler(this@DiscoverFragment, 14)
            emptyAction = DiscoverBannerAction(this@DiscoverFragment, 4)
            seltaRiaConsumer = SubItemActionHandler(this@DiscoverFragment, 2)
        }

        binding!!.rvList.adapter = discoverAdapter
        discoverAdapter.rowConsumer = DiscoverFragmentHandler(this@DiscoverFragment, 1)
        // Loads page 0 through the main activity; outside MainActivity loadPage does nothing.
        loadPage(0)

        updateLocation()

        val showVerifyEmail = discoverViewModel.userRepository.getUserSettings().shouldVerifyEmail
        val verifyEmailBanner = binding!!.verifyEmailBannerLayout
        // The banner is shown and made clickable only when the settings ask for email
        // verification, and it is hidden otherwise.
        if (showVerifyEmail) {
            verifyEmailBanner.apply {
                root.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutTask(root, this@DiscoverFragment, this, 4)
                )
                val c1 = this.root
                AppUtils.setVisible(c1, true)
                AppUtils.onClick(c1, DiscoverFragmentHandler(this@DiscoverFragment, 2))
            }
        } else {
            AppUtils.setVisible(verifyEmailBanner.root, false)
        }

        // Tied to viewLifecycleOwner, so the back callback is removed with the view and is not
        // added twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackActionCallback(this, 17)
        )

        // Hides the filter box and the location button of the search bar.
        binding!!.searchView.filterBox.visibility = View.GONE
        binding!!.searchView.locationButton.visibility = View.GONE
        AppUtils.setViewVisibility(binding!!.searchView.searchView, 8)
        binding!!.searchView.setOnSearchListener(DiscoverFragmentHandler(this, 0))
        binding!!.searchView.setOnCancelListener(DiscoverBannerAction(this, 0))

        val bannerBinding = binding!!
        val loyaltyBanner: View = bannerBinding.loyaltyCardViewBanner
        // Clearing the listener leaves the banner without its own click handling.
        loyaltyBanner.setOnClickListener(null)
        loyaltyBanner.viewTreeObserver.addOnGlobalLayoutListener(
            GlobalLayoutTask(loyaltyBanner, bannerBinding, this, 2)
        )
        bannerBinding.lcWhatWouldYouLike.onCloseButtonClicked = DiscoverBannerAction(this, 2)

        val userReferral = discoverViewModel.userRepository.getUserSettings().mobileUserReferral
        // Referral dialogs are considered only when the settings hold a referral and the view
        // model reports a referral state.
        if (userReferral != null && discoverViewModel.getReferralState() != null) {
            // The welcome dialog shows in the first round, and in a later round until that round was seen
            val showWelcomeDialog = discoverViewModel.isFirstInvitePopUp() ||
                (discoverViewModel.hasTwoReferralCoupons() &&
                    !AppPreferences.usersettings.getBoolean("${currentUserId()}_userReferralWelcomeDialogSecondRoundSeen", false)) ||
                (discoverViewModel.hasThreeReferralCoupons() &&
                    !AppPreferences.usersettings.getBoolean("${currentUserId()}_userReferralWelcomeDialogThirdRoundSeen", false))

            if (showWelcomeDialog) {
                val inflater = LayoutInflater.from(context)
                // The dialog layout is inflated against the coordinator for its layout params but
                // not attached, because AlertDialog hosts it.
                val dialogView = inflater.inflate(2131558898, binding!!.coordinatorLayout, false)
                val firstButton = ViewBindings.findChildViewById<Button>(dialogView, 2131362026)
                    ?: missingView(dialogView, 2131362026)
                val secondButton = ViewBindings.findChildViewById<Button>(dialogView, 2131362027)
                    ?: missingView(dialogView, 2131362027)
                val image = ViewBindings.findChildViewById<ImageView>(dialogView, 2131362853)
                    ?: missingView(dialogView, 2131362853)
                val message = ViewBindings.findChildViewById<TextView>(dialogView, 2131363830)
                    ?: missingView(dialogView, 2131363830)
                val title = ViewBindings.findChildViewById<TextView>(dialogView, 2131363833)
                    ?: missingView(dialogView, 2131363833)
                val dialogRoot = dialogView as FrameLayout

                val builder = AlertDialog.Builder(requireContext())
                builder.setView(dialogRoot)
                val alertDialog = builder.create()
                // A colour of 0 makes the dialog window background fully transparent.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                alertDialog.setCanceledOnTouchOutside(false)
                // The dialog cannot be dismissed by a back press or an outside tap, so only its
                // two buttons close it.
                alertDialog.setCancelable(false)
                // The first round keeps the layout's own image and texts; only a second or third
                // round replaces them and changes the tracked type.
                var dialogType = ReferralDialogType.FIRST
                dialogRoot.setOnClickListener(null)
                if (!discoverViewModel.isFirstInvitePopUp()) {
                    if (discoverViewModel.hasTwoReferralCoupons()) {
                        image.setImageDrawable(DrawableUtils.getDrawable(requireContext(), 2131231158))
                        title.text = getString(2132019324)
                        message.text = getString(2132019321)
                        secondButton.text = getString(2132019322)
                        firstButton.text = getString(2132019323)
                        dialogType = ReferralDialogType.SECOND
                    } else if (discoverViewModel.hasThreeReferralCoupons()) {
                        image.setImageDrawable(DrawableUtils.getDrawable(requireContext(), 2131231158))
                        title.text = getString(2132019324)
                        message.text = getString(2132019325)
                        secondButton.text = getString(2132019322)
                        firstButton.text = getString(2132019323)
                        dialogType = ReferralDialogType.THIRD
                    }
                }
                // Each button gets a PopUpActionListener with its own index and the dialog, so the
                // listener can act on and close that dialog.
                secondButton.setOnClickListener(PopUpActionListener(this, alertDialog, 0))
                firstButton.setOnClickListener(PopUpActionListener(this, alertDialog, 1))
                alertDialog.show()

                val viewModel = discoverViewModel
                // The tracked type matches the texts shown: FIRST, SECOND or THIRD.
                viewModel.eventTrackingManager.trackEvent(
                    AnalyticsEvent.SCREEN_INVITE_POPUP,
                    AnalyticsParam.TYPE,
                    dialogType.trackingValue
                )
                SettingsStore.setReferralDialogPending(false)
            } else {
                // Once all coupons are used up, a claimed coupon gets its own dialog, shown once
                val viewModel = discoverViewModel
                val referral = viewModel.userRepository.getUserSettings().mobileUserReferral
                // Requires an accepted referral with zero unused coupons; with any coupon still
                // unused nothing is shown here.
                if (referral != null && viewModel.getReferralState() == ReferralState.ACCEPTED &&
                    referral.userReferralUnusedCoupons == 0
                ) {
                    // Only the first claimed coupon is checked, and the dialog appears only while
                    // the per-user seen flag is unset.
                    val claimedCoupon = referral.userReferralCoupons.firstOrNull { it.state == CouponCodeState.CLAIMED }
                    if (claimedCoupon != null &&
                        !AppPreferences.usersettings.getBoolean("${currentUserId()}_userReferralClaimedDialogSeen", false)
                    ) {
                        val inflater = LayoutInflater.from(context)
                        val dialogView = inflater.inflate(2131558897, binding!!.coordinatorLayout, false)
                        val closeImage = ViewBindings.findChildViewById<ImageView>(dialogView, 2131362848)
                            ?: missingView(dialogView, 2131362848)
                        // These views are not used afterwards; each lookup only makes inflation
                        // fail if the layout lacks them.
                        ViewBindings.findChildViewById<ImageView>(dialogView, 2131362854)
                            ?: missingView(dialogView, 2131362854)
                        ViewBindings.findChildViewById<TextView>(dialogView, 2131363892)
                            ?: missingView(dialogView, 2131363892)
                        ViewBindings.findChildViewById<TextView>(dialogView, 2131363893)
                            ?: missingView(dialogView, 2131363893)
                        val dialogRoot = dialogView as FrameLayout

                        val builder = AlertDialog.Builder(requireContext())
                        builder.setView(dialogRoot)
                        val alertDialog = builder.create()
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(0))
                        alertDialog.setCanceledOnTouchOutside(false)
                        alertDialog.setCancelable(false)
                        dialogRoot.setOnClickListener(null)

                        // Only the close image can dismiss this dialog, as it cannot be cancelled
                        // otherwise.
                        closeImage.setOnClickListener(PopUpActionListener(this, alertDialog, 1))
                        alertDialog.show()
                    }
                }
            }
        }

        val badgeDetails: UserBadgeBannerDetail?
        val userBadgeDetails = discoverViewModel.userRepository.getUserSettings().userBadgeDetails

        if (userBadgeDetails != null) {
            val prefs = AppPreferences.appsettings
            // Banner history is stored per user as JSON; an empty string, the default, means no
            // history and yields null.
            val historyKey = "${currentUserId()}_badgeBannerHistory"
            val json = prefs.getString(historyKey, "")!!
            val previousResponse = if (json.isNotEmpty()) {
                UserBadgeBannerDetailsResponse.Companion.fromJson(json)
            } else {
                null
            }

            // With no history, an achieved badge is preferred over an in-progress one, and
            // whichever is chosen is written as the first history.
            badgeDetails = if (previousResponse == null) {
                val achieved = userBadgeDetails.latestAchievedBadge
                if (achieved != null) {
                    userBadgeDetails.setLatestAchievedBadge(achieved)
                    SettingsStore.saveBadgeBannerHistory(userBadgeDetails.toJson())
                    achieved
                } else {
                    val inProgress = userBadgeDetails.latestInProgressBadge
                    if (inProgress != null) {
                        LoginResult.saveInProgressBadge(userBadgeDetails, inProgress)
                    }
                    inProgress
                }
            } else {
                val currentAchieved = userBadgeDetails.latestAchievedBadge
                val oldAchieved = previousResponse.latestAchievedBadge

                // A new achieved badge is one whose id differs from the stored one, or any
                // achieved badge when none was stored before.
                if (currentAchieved != null && (oldAchieved == null || currentAchieved.badgeId != oldAchieved.badgeId)) {
                    previousResponse.setLatestAchievedBadge(currentAchieved)
                    // The history is serialized before the subtraction below, so it keeps the full
                    // total for the next comparison.
                    SettingsStore.saveBadgeBannerHistory(previousResponse.toJson())
                    // Only count the badges earned since the stored history
                    currentAchieved.totalBadges?.let { total ->
                        oldAchieved?.totalBadges?.let { oldTotal ->
                            currentAchieved.totalBadges = total - oldTotal
                        }
                    }
                    // Example: a current total of 7 and a stored total of 5 makes the banner show
                    // 2; if either total is null, the current total is left as it is.
                    currentAchieved
                } else {
                    // An in-progress badge is shown only if the history already holds one and the
                    // id or the current progress differs from it; an unchanged badge yields null
                    // and no banner.
                    val currentInProgress = userBadgeDetails.latestInProgressBadge
                    if (currentInProgress != null) {
                        val oldInProgress = previousResponse.latestInProgressBadge
                        if (oldInProgress != null) {
                            if (currentInProgress.badgeId != oldInProgress.badgeId) {
                                LoginResult.saveInProgressBadge(previousResponse, currentInProgress)
                                currentInProgress
                            } else {
                                val currentProgress = currentInProgress.progress
                                val oldProgress = oldInProgress.progress
                                if (currentProgress != null && oldProgress != null && currentProgress.currentProgress != oldProgress.currentProgress) {
                                    LoginResult.saveInProgressBadge(previousResponse, currentInProgress)
                                    currentInProgress
                                } else {
                                    null
                                }
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        } else {
            badgeDetails = null
        }

        // When no badge qualifies, the compose view gets no content here.
        badgeDetails?.let { badge ->
            binding!!.rivMembersRanking.setContent {
                BadgeBanners(this, badge)
            }

            val hasSeenAnnouncement = AppPreferences.appsettings.getBoolean(
                "${currentUserId()}_hasBadgeAnnouncementSeen",
                false
            )

            if (hasSeenAnnouncement) {
                val viewModel = discoverViewModel
                // Runs in the view model's scope with 8000L, so it outlives the fragment's view,
                // and only for users whose announcement flag is already set.
                viewModel.viewModelScope.launch(
                    block = { viewModel.setLoadingCoroutine(8000L) }
                )
            }
        }

        (activity as? MainActivity).let { activity ->
            lifecycleScope.launch(
                block = { observeSettings(activity, this@DiscoverFragment) }
            )
        }
    }

    /**
     * Launches the page load in the fragment's lifecycle scope, so it is cancelled when the
     * fragment is destroyed; pageIndex is passed on unchanged.
     */
    fun loadPage(pageIndex: Int) {
        if (activity is MainActivity) {
            val activity = activity as MainActivity
            lifecycleScope.launch(
                block = { mainActivityRefreshCoroutine(pageIndex, activity, this@DiscoverFragment) }
            )
        }
    }

    /**
     * Slides the loyalty banner by its height plus the toolbar's bottom inset, up when shown and
     * down when hidden.
     */
    fun animateLoyaltyBanner(isVisible: Boolean) {
        // Half of the 500 ms slide; with a height of 120 and a bottom inset of 40, showing moves
        // the banner to -160 and fades it in after a 250 ms delay.
        val L = 500 / 2
        val insets = toolbarMetrics
        val totalHeight = if (insets != null) insets.bottom else 0
        // Returns quietly once the view is gone, unlike the binding!! calls elsewhere.
        val binding = this.binding ?: return

        binding.loyaltyCardViewBanner.apply {
            if (isVisible) {
                animate().alpha(1f).setStartDelay(L.toLong()).setDuration(L.toLong())
                animate().translationY((height + totalHeight).toFloat() * -1).setDuration(500)
            } else {
                animate().alpha(0f).setDuration(L.toLong())
                animate().translationY((height + totalHeight).toFloat()).setDuration(500)
            }
        }
    }

    /**
     * Moves the search container over the screen from below when shown, and back down below the
     * screen when hidden.
     */
    fun setSearchOverlayVisible(isVisible: Boolean) {
        val metrics = ScreenUtils.displayMetrics.value
        // Only the height of this rectangle is used; with heightPixels at 2000, a shown overlay
        // starts at 2000 and slides to 0.
        val screenHeight = Rect(
            0,
            0,
            metrics.widthPixels,
            metrics.heightPixels
        ).height().toFloat()

        if (isVisible) {
            // Placing the container below the screen first makes the show animation start
            // off-screen even if it was left elsewhere.
            binding!!.searchContainer.translationY = screenHeight
        }

        binding!!.searchContainer.animate().apply {
            translationY(if (isVisible) 0f else screenHeight)
            duration = 500
            // Start and end actions get the same visibility value, with index 0 and 1 marking
            // which phase of the animation runs.
            withStartAction(SearchStateRunnable(isVisible, this@DiscoverFragment, 0))
            withEndAction(SearchStateRunnable(isVisible, this@DiscoverFragment, 1))
            start()
        }

        setScrollEnabled(!isVisible)
        // The list must not scroll while the search overlay covers it
        binding!!.rvList.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = !isVisible && super.canScrollVertically()
        }
    }

    /**
     * Fades the verify-email banner out while moving it up by its own height, and shrinks the
     * padding by the same amount.
     */
    fun hideVerifyEmailBanner() {
        val verifyEmailBanner = binding!!.verifyEmailBannerLayout
        val containerHeight = verifyEmailBanner.root.height
        verifyEmailBanner.root.animate()
            .alpha(0f)
            .translationYBy(-containerHeight.toFloat())
            .setDuration(350L)
            .setListener(SimpleAnimatorListener(null, null, 15).apply { onEnd = DispatchingConsumer(verifyEmailBanner, 5) })
            .start()

        // Example: with bannerTopY at 300 and a 120-pixel banner, the padding animates from 300 to
        // 180; both animations last 350 ms, so they stay in step.
        ValueAnimator.ofInt(bannerTopY, bannerTopY - containerHeight).apply {
            addUpdateListener(PaddingUpdateListener(this@DiscoverFragment, 5))
            duration = 350L
        }.start()
    }

    /**
     * Puts the Discover adapter back on the list, since a search may have swapped it, then resets
     * search state, text and overlay.
     */
    fun clearSearch() {
        binding!!.rvList.adapter = discoverAdapter
        searchActive = false
        binding!!.searchView.setSearching(false)
        searchViewModel.filtersRepository.searchFilter.searchText = ""
        setSearchOverlayVisible(false)
        setScrollEnabled(true)
    }

    /**
     * Changes only the scroll flags of the container inside the app bar; 0 clears every flag, so
     * the container no longer scrolls with the list.
     */
    fun setScrollEnabled(enabled: Boolean) {
        val params = binding!!.layoutContainer.layoutParams as AppBarLayout.LayoutParams
        if (enabled) {
            params.scrollFlags = 5
            // The params are assigned back so the changed flags take effect.
            binding!!.layoutContainer.layoutParams = params
        } else {
            params.scrollFlags = 0
            binding!!.layoutContainer.layoutParams = params
        }
    }

    fun getCountForKey(key: String): Int {
        val matches = selectedFilters.filter { it.first == key }
        // Example: with ("a", 2) and ("a", 5) stored, key "a" returns 2; an unknown key returns 0.
        return if (matches.isNotEmpty()) matches[0].second else 0
    }

    /**
     * Acts only when the intent carries a true "refresh" extra: it shows the loader, forgets the
     * selected filters and empties the list; a missing extra does nothing.
     */
    fun handleRefresh(data: Intent) {
        if (data.getBooleanExtra("refresh", false)) {
            binding!!.tgtgLoading.visibility = View.VISIBLE
            selectedFilters.clear()
            discoverAdapter.buckets.clear()
            discoverAdapter.notifyDataSetChanged()
        }
    }

    fun updateLocation() {
        val location = binding!!.location
        val prefs = SettingsStore.preferences()
        val key = SettingsStore.locationKey()
        val default = ""
        // The default is "", so the !! never fails; a user with no stored location gets an empty
        // name.
        val locationSuburb = prefs.getString(key, default)!!

        location.setLocationName(locationSuburb)

        val radius = SettingsStore.getRadius()
        location.setRadius(radius)
        // The click action is set again on every call.
        binding!!.location.onClickAction = DiscoverBannerAction(this, 1)

        // While a search is open, its child fragment's list is reset so results follow the new
        // location; another fragment under that tag is left alone.
        if (searchActive) {
            val fragment = childFragmentManager.findFragmentByTag("FRAGMENT_SEARCH")
            if (fragment is SearchFragment) {
                fragment.resetList()
            }
        }
    }

    // Loads the current user id from the settings on first use
    private fun currentUserId(): UserId? {
        // The stored id is read only while no id is cached; when none is stored the cache stays
        // null and the settings are read again on the next call.
        if (AppPreferences.currentUserId == null) {
            val storedId = AppPreferences.settings.getString("currentUserId", null)
            AppPreferences.currentUserId = if (storedId != null) UserId(storedId) else null
        }
        return AppPreferences.currentUserId
    }

    /**
     * Returning Nothing lets each lookup's ?: fall through to a non-null type; the resource name
     * of the id goes into the exception message.
     */
    private fun missingView(root: View, id: Int): Nothing {
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val INITIAL_TAB: Int = 0
    }
}
