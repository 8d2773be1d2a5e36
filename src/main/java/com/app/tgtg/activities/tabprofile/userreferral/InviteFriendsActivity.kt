/*
 * Shows the user-referral screen. onCreate inflates the layout, attaches the loading and event
 * observers and the two click handlers, and sets up a horizontal voucher list. If the stored user
 * has a referral, it fills in the deadline message, the two bullet texts and the coupons. Unless
 * the screen was opened from the Profile source, it also refreshes the user data from within the
 * view model's scope. The loading popup is created lazily, and onDestroy hides it and unregisters
 * the back callback.
 */
package com.app.tgtg.activities.tabprofile.userreferral

import app.analytics.AnalyticsEvent
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b0_2
import app.account.edit.NavigationBackCallback
import base.BaseActivity
import com.app.tgtg.R
import app.databinding.EditDataBinding
import app.ui2.LoadingPopup
import events.observeEvents
import kotlinx.coroutines.launch
import app.userreferral.InviteFriendsClickHandler
import app.userreferral.InviteFriendsStateObserver
import app.userreferral.InviteFriendsViewModel
import app.userreferral.InviteSource
import app.userreferral.VoucherAdapter
import app.userreferral.VoucherClickListener as ViewCallbacks
import app.share.ShareUrlBuilder
import app.main.nav.DateFormatter

/**
 * This class is used to display the screen with the user referral info.
 */
class InviteFriendsActivity : BaseActivity(15), ViewCallbacks {

    companion object {
        // Enlarges the first line of the plural text that contains no '%'
        private fun buildHighlightedText(activity: InviteFriendsActivity, days: Int, pluralStringRes: Int): SpannableStringBuilder {
            // The days value both picks the plural form and fills its format argument, so the
            // returned text is already formatted.
            val str = activity.resources.getQuantityString(pluralStringRes, days, days)
            val subStr = str.split("\n").firstOrNull { !it.contains("%") }

            val ssb = SpannableStringBuilder()
            // When every line still contains a '%', the builder is returned empty and the caller
            // shows a blank message.
            if (subStr != null) {
                val subStrPos = str.indexOf(subStr)
                // The size comes from a throwaway TextView themed with R.style.description, and
                // textSize is in pixels, which AbsoluteSizeSpan(int) expects. For example, "2 days
                // left\nInvite now" gives a span over [0, 11).
                ssb.append(str).setSpan(AbsoluteSizeSpan(TextView(ContextThemeWrapper(activity, R.style.description)).textSize.toInt()), subStrPos, subStrPos + subStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return ssb
        }
    }

    lateinit var preferences: ShareUrlBuilder
    lateinit var binding: EditDataBinding
    val viewModel by viewModels<InviteFriendsViewModel>()
    private lateinit var voucherAdapter: VoucherAdapter

    /**
     * Reading value in onDestroy creates the popup if it was never used.
     */
    val refreshTimer: Lazy<LoadingPopup> = lazy { LoadingPopup(this) }
    private val backPressedCallback = NavigationBackCallback(this, 17)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(backPressedCallback)
        // Passing this as the owner ties both observers to the activity lifecycle.
        viewModel.loading.observe(this, InviteFriendsStateObserver(this, 0))
        viewModel.events.observeEvents(this, InviteFriendsStateObserver(this, 1))
        binding.confirmationQuestionBtn.setOnClickListener(InviteFriendsClickHandler(this, 0))
        binding.referralCodeCopyBtn.setOnClickListener(InviteFriendsClickHandler(this, 1))

        voucherAdapter = VoucherAdapter(this)
        binding.rvVouchersStack.setHasFixedSize(false)
        binding.rvVouchersStack.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        b0_2().a(binding.rvVouchersStack)

        // Each voucher card takes 85% of the physical screen width, so 1080 px gives 918f. A null
        // countryIso leaves currencyCode empty.
        voucherAdapter.itemWidth = Resources.getSystem().displayMetrics.widthPixels * 0.85f
        // The vouchers' amount is in the currency of the user's country.
        voucherAdapter.currencyCode = viewModel.userRepository.getUser().countryIso?.let { java.util.Currency.getInstance(java.util.Locale("", it)).currencyCode }.orEmpty()
        // The adapter is attached only after its width and currency are set, so the first bind
        // uses them.
        binding.rvVouchersStack.adapter = voucherAdapter
        val userReferral = viewModel.userRepository.getUser().mobileUserReferral

        // Without a referral, the layout visibility is left unchanged and the voucher list stays
        // empty.
        if (userReferral != null) {

            viewModel.eventTrackingManager.track(AnalyticsEvent.SCREEN_SEND_VOUCHER)
            binding.inviteLayout.visibility = View.GONE
            binding.referralInfo.visibility = View.VISIBLE

            var referralTimeMessage = SpannableStringBuilder()

            val callDate = DateFormatter.parse(viewModel.userRepository.getUser().mobileUserReferral?.userReferralShareByDateUtc)
            val callingDate = DateFormatter.daysUntil(callDate, true).toInt()
            // A date three days ahead gives 3 and uses calling_coming_up. A count of 0 or less
            // uses calling_passed, with a count that is parsed again from the same date.
            referralTimeMessage = when {
                callingDate >= 1 -> buildHighlightedText(this, callingDate, R.plurals.calling_coming_up)
                else -> buildHighlightedText(this, DateFormatter.daysSince(DateFormatter.parse(viewModel.userRepository.getUser().mobileUserReferral?.userReferralShareByDateUtc)).toInt(), R.plurals.calling_passed)
            }

            binding.descDate.text = referralTimeMessage
            // Both bullets format the same country name into their own string.
            binding.descReferral.text = getString(R.string.user_referral_workflow_bullet_1).format(
                viewModel.getCountryName(baseContext)
            )
            binding.descMax.text = getString(R.string.user_referral_workflow_bullet_2).format(
                viewModel.getCountryName(baseContext)
            )
            voucherAdapter.coupons = userReferral.userReferralCoupons
            // notifyDataSetChanged rebinds the whole list after the coupons are replaced.
            voucherAdapter.notifyDataSetChanged()
        }
        // let still runs when "openedFrom" is missing, and that null falls into the else branch,
        // so the data is fetched.
        viewModel.savedStateHandle.get<String>("openedFrom").let { screenName ->
            when (screenName) {
                InviteSource.Profile.name -> {}
                else -> {
                    viewModel.isLoading.i(true)
                    // The launch belongs to viewModelScope, so it is cancelled only when the view
                    // model is cleared.
                    viewModel.viewModelScope.launch { viewModel.fetchUserData() }
                }
            }
        }
        collectInsets()
    }

    /** Sends the claimed coupon's code as an invite through the app the user picks. */
    override fun onVoucherClaim(code: String) {
        viewModel.eventTrackingManager.logEvent(AnalyticsEvent.ACTION_SEND_INVITE)
        val invite = ShareUrlBuilder.createShareIntent(getString(R.string.invite_code_message, code), getString(R.string.invite_subject))
        // The chooser title is empty, so the user picks the target app for the pre-filled subject
        // and message.
        startActivity(Intent.createChooser(invite, ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup is hidden only if it is currently showing.
        if (refreshTimer.value.isShowing) refreshTimer.value.hide()
        // Detaches the callback from the dispatcher that onCreate registered it with.
        backPressedCallback.remove()
    }
}
