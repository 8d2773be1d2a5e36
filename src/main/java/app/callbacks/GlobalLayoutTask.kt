/*
 * Runs one-shot work after a view's next layout pass and picks the job by the kind code, which
 * also sets the types that target and holder are cast to. Kinds 0 and 5 reserve room under a
 * scroll view for a bottom panel, then slide that panel in from below after 500 ms. Kind 1 limits
 * a long description to five lines. Kind 2 decides whether the loyalty card banner shows and may
 * open a welcome dialog. Kinds 3, 4 and 6 pass a measured height or a list on to a loader. Other
 * kinds reveal a view when a text ends truncated.
 */
package app.callbacks

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.TranslateAnimation
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import android.view.LayoutInflater
import app.animation.AnimationStartRunnable
import app.main.nav.AnimationListenerAdapter
import app.main.nav.dpToPx
import app.manufacturer.NoOpAnimationListener
import app.discover.DiscoverFragment
import app.databinding.ItemBinding
import app.databinding.BottomNavViews
import app.databinding.FragmentOnboardingBinding
import app.databinding.ItemViewBinding
import app.databinding.FragmentDiscoverBinding
import app.databinding.ServiceCache
import app.data.impact.AppPreferences
import app.data.impact.PreferenceMigrator
import app.navigation.CallbackHandler
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.itemview.modules.DescriptionModuleView
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.tabprofile.loyaltycard.LoyaltyCardView
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import j.d_2
import j.m_2
import app.util.CollectionUtils
import p.ComposeLambdaFactory
import p.ManufacturerAnimationRunnable
import app.discover.PopUpActionListener

class GlobalLayoutTask(
    private val view: View,
    private val target: Any,
    private val holder: Any,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener removes itself first so its work runs only once, even though global layout
        // fires again on later passes; sizes read below are only valid after layout.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        when (kind) {
            0 -> {
                val binding = target as ItemViewBinding
                val itemViewScrollView = binding.itemViewScrollView
                val activity = holder as ItemViewActivity
                val hasFomo = activity.viewModel.hasFomo
                val contentView = binding.contentView
                // With fomo the panel needs 26 dp more, which matches the 26 dp the fomo banner
                // later moves up. For example, if dpToPx(26) is 52, a 200 px content view gives
                // 252.
                val height = if (!hasFomo) {
                    contentView.height
                } else {
                    contentView.height + dpToPx(26)
                }
                CollectionUtils.applyInsetMargin(itemViewScrollView, 0, height, 7)
                // The slide starts 1.5 panel heights below the panel's resting place and ends at
                // zero offset, so a 200 px panel starts 300 px down.
                val translateAnimation = TranslateAnimation(0.0f, 0.0f, (contentView.height * 1.5).toFloat(), 0.0f)
                translateAnimation.setDuration(500L)
                // AnimationCallback kind 0 reveals the bottom navigation and kind 1 starts the
                // fomo banner, so both are handed to the adapter.
                translateAnimation.setAnimationListener(
                    AnimationListenerAdapter(
                        AnimationCallback(0, activity, binding),
                        AnimationCallback(1, activity, binding)
                    )
                )
                // The animation is not started here; a posted runnable starts it 500 ms later.
                Handler(Looper.getMainLooper()).postDelayed(
                    AnimationStartRunnable(activity, binding, translateAnimation, 4),
                    500L
                )
            }
            1 -> {
                val descriptionModuleView = target as DescriptionModuleView
                // A cachedLineCount of 0 means no measurement has been stored yet, so once a
                // nonzero count is stored, later runs skip this block.
                if (descriptionModuleView.cachedLineCount == 0) {
                    val serviceCache = holder as ServiceCache
                    val lineCount = serviceCache.descriptionText.getLineCount()
                    descriptionModuleView.cachedLineCount = lineCount
                    val descriptionText = serviceCache.descriptionText
                    // Under five lines, the fade view is hidden and the height is fixed to exactly
                    // the lines shown, so 3 lines of 40 px give 120 px. From five lines up, the
                    // text is clipped to 5 and the read-more button is wired.
                    if (lineCount < 5) {
                        serviceCache.fadeView.setVisibility(View.INVISIBLE)
                        descriptionText.setHeight(descriptionText.getLineHeight() * descriptionText.getLineCount())
                    } else {
                        descriptionText.setMaxLines(5)
                        serviceCache.readMoreButton.setOnClickListener(
                            d_2(descriptionModuleView, 2)
                        )
                    }
                }
            }
            2 -> {
                val screenBinding2 = target as FragmentDiscoverBinding
                val ViewGroupMarginHelper = screenBinding2.lcWhatWouldYouLike
                val discoverFragment = holder as DiscoverFragment
                val mobileUserLoyaltyCard = discoverFragment.discoverViewModel.userRepository.getUser().mobileUserLoyaltyCard
                // The banner qualifies only when the user has a loyalty card and the
                // isBusinessMode setting is false or unset.
                var isBusinessMode = mobileUserLoyaltyCard != null
                if (isBusinessMode) {
                    isBusinessMode = !PreferenceMigrator.settings.getBoolean("isBusinessMode", false)
                }
                if (isBusinessMode) {
                    val preferences = AppPreferences.preferences()
                    val userId = AppPreferences.userId()
                    // The animation also needs the banner-seen flag to be unset for this user id
                    // (the string "null" when there is none), no active orders, and fewer than 9
                    // stamps.
                    if (!ComposeLambdaFactory.hasSeen(if (userId == null) "null" else userId.toString(), "_loyaltyCardBannerSeen", preferences, false) &&
                        !discoverFragment.discoverViewModel.userRepository.getUser().hasActiveOrders &&
                        discoverFragment.discoverViewModel.userRepository.getLoyaltyStamps() < 9
                    ) {
                        (screenBinding2.lcWhatWouldYouLike as LoyaltyCardView).updateStamps(discoverFragment.discoverViewModel.userRepository.getLoyaltyStamps())
                        discoverFragment.animateLoyaltyBanner(true)
                        // A count of exactly one stamp adds the welcome dialog, unless its own
                        // seen flag is already set for this user.
                        if (discoverFragment.discoverViewModel.userRepository.getLoyaltyStamps() == 1) {
                            val preferences2 = AppPreferences.preferences()
                            val userId2 = AppPreferences.userId()
                            if (!ComposeLambdaFactory.hasSeen(if (userId2 != null) userId2.toString() else "null", "_loyaltyCardWelcomeDialogSeen", preferences2, false)) {
                                val fragmentOnboardingBinding = FragmentOnboardingBinding.inflate(LayoutInflater.from(discoverFragment.getContext()), checkNotNull(discoverFragment.binding).getRoot(), false)
                                val alertDialogBuilder = m_2(discoverFragment.requireContext())
                                alertDialogBuilder.f(fragmentOnboardingBinding.getRoot())
                                val alertDialogCreate = alertDialogBuilder.c()
                                val window = alertDialogCreate.getWindow()
                                if (window != null) {
                                    // A color value of 0 gives the dialog window a transparent
                                    // background, so only the inflated layout is visible.
                                    window.setBackgroundDrawable(ColorDrawable(0))
                                }
                                // Outside touches and cancel are both disabled, so the back
                                // arrow's PopUpActionListener is the only exit this code sets up.
                                alertDialogCreate.setCanceledOnTouchOutside(false)
                                alertDialogCreate.setCancelable(false)
                                fragmentOnboardingBinding.getRoot().setOnClickListener(null)
                                fragmentOnboardingBinding.tvDescription.setText(discoverFragment.getString(2132017752))
                                fragmentOnboardingBinding.ivArrowBack.setOnClickListener(PopUpActionListener(alertDialogCreate, discoverFragment))
                                alertDialogCreate.show()
                            }
                        }
                    }
                }
                // Visibility follows only the card-and-setting test, not the seen, order or stamp
                // checks: the value is 8 when that test fails and 0 when it passes.
                ViewGroupMarginHelper.setVisibility(if (!isBusinessMode) 8 else 0)
                return
            }
            3, 4 -> {
                val discoverFragment2 = target as DiscoverFragment
                // Kinds 3 and 4 both pass the item content height minus 2, so 402 gives 400.
                discoverFragment2.loadPage((holder as ItemBinding).contentLayout.height - 2)
            }
            5 -> {
                val screenBinding = target as BottomNavViews
                val itemViewScrollView2 = screenBinding.itemViewScrollViewMnu
                val manufacturerItemDetailsActivity = holder as ManufacturerItemDetailsActivity
                val num = manufacturerItemDetailsActivity.viewModel.hasFomo
                val bottomView = screenBinding.bottomView
                // This adds the same 26 dp fomo allowance as kind 0, measured from the bottom view
                // rather than the content view.
                val height2 = if (!num) {
                    bottomView.height
                } else {
                    bottomView.height + dpToPx(26)
                }
                CollectionUtils.applyInsetMargin(itemViewScrollView2, 0, height2, 7)
                val translateAnimation2 = TranslateAnimation(0.0f, 0.0f, (bottomView.height * 1.5).toFloat(), 0.0f)
                translateAnimation2.setDuration(500L)
                // Unlike kind 0's two AnimationCallbacks, this uses CallbackHandler kind 1 with
                // NoOpAnimationListener in the second slot.
                translateAnimation2.setAnimationListener(
                    AnimationListenerAdapter(
                        CallbackHandler(screenBinding, 1),
                        NoOpAnimationListener
                    )
                )
                // As in kind 0, the slide starts 500 ms later through a posted runnable.
                Handler(Looper.getMainLooper()).postDelayed(
                    ManufacturerAnimationRunnable(screenBinding, translateAnimation2, 16),
                    500L
                )
            }
            6 -> {
                val manufacturerItemDetailsActivity2 = target as ManufacturerItemDetailsActivity
                val manufacturerInformation = (holder as ManufacturerItem).information.manufacturerInformation
                // When the manufacturer information is missing, null is passed to loadItems
                // instead of a list.
                manufacturerItemDetailsActivity2.loadItems(manufacturerInformation?.faqList)
            }
            else -> {
                val textView = target as TextView
                // The layout is null when the text has not been laid out yet, and then nothing
                // changes.
                val layout = textView.getLayout()
                if (layout != null) {
                    val lineCount2 = layout.lineCount
                    // Only the last line's ellipsis count is checked. A positive count means the
                    // text was cut, so the holder view is shown; this code never hides it.
                    if (lineCount2 > 0 && layout.getEllipsisCount(lineCount2 - 1) > 0) {
                        (holder as TextView).setVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
}
