/*
 * Shows the confirmation screen after a voucher is claimed. onCreate inflates the layout and
 * checks each required view in a fixed order. If one is absent it throws, naming the first missing
 * view; otherwise it builds the binding from them. It then wires back navigation and two buttons,
 * picks a price from the voucher kept in the view model's saved state, and writes the formatted
 * amount and a description whose first line is resized. The back callback registered in onCreate
 * is removed again in onDestroy.
 */
package com.app.tgtg.activities.tabmepage.settings.claimedvouchers

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ContextThemeWrapper
import android.widget.Button
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.BrowseBinding
import com.airbnb.lottie.LottieAnimationView
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.voucher.BasicVoucher
import com.app.tgtg.model.remote.voucher.CountryBasedVoucher
import com.app.tgtg.model.remote.voucher.CurrencyBasedVoucher
import com.google.android.material.timepicker.a_2
import app.account.edit.NavigationBackCallback
import pricing.str
import base.BaseActivity
import settingsui.VoucherActionListener
import voucherclaimed.VoucherClaimedViewModel

class VoucherClaimedActivity : BaseActivity(0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val voucherViewModel: VoucherClaimedViewModel by viewModels()
    val viewModel: VoucherClaimedViewModel get() = voucherViewModel

    private lateinit var binding: BrowseBinding

    /**
     * Created at construction and later registered without a lifecycle owner, so nothing removes
     * it automatically; onDestroy does it by hand.
     */
    private val backCallback = NavigationBackCallback(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent, so the root's layout params only take effect through
        // setContentView.
        val view = layoutInflater.inflate(2131558452, null, false)
        // Each required view is looked up in turn; the first missing one is reported below
        var missingId = 2131361916
        val lottieView = a_2.r(view, 2131361916) as LottieAnimationView?
        if (lottieView != null) {
            missingId = 2131362024
            val button = a_2.r(view, 2131362024) as Button?
            if (button != null) {
                missingId = 2131362377
                val layout = a_2.r(view, 2131362377) as ConstraintLayout?
                if (layout != null) {
                    missingId = 2131363610
                    val innerLayout = a_2.r(view, 2131363610) as ConstraintLayout?
                    if (innerLayout != null) {
                        missingId = 2131363825
                        val firstTextView = a_2.r(view, 2131363825) as TextView?
                        if (firstTextView != null) {
                            missingId = 2131363826
                            val secondTextView = a_2.r(view, 2131363826) as TextView?
                            if (secondTextView != null) {
                                missingId = 2131363829
                                val thirdTextView = a_2.r(view, 2131363829) as TextView?
                                if (thirdTextView != null) {
                                    missingId = 2131363864
                                    val fourthTextView = a_2.r(view, 2131363864) as TextView?
                                    if (fourthTextView != null) {
                                        missingId = 2131363923
                                        val fifthTextView = a_2.r(view, 2131363923) as TextView?
                                        if (fifthTextView != null) {
                                            // Reached only when all nine lookups succeeded, and
                                            // the root view is assumed to be a ConstraintLayout.
                                            binding = BrowseBinding(
                                                view as ConstraintLayout, lottieView, button, layout, innerLayout,
                                                firstTextView, secondTextView, thirdTextView, fourthTextView,
                                                fifthTextView, 1
                                            )
                                            setContentView(binding.root)

                                            onBackPressedDispatcher.addCallback(backCallback)

                                            (binding.actionButton as Button).setOnClickListener(VoucherActionListener(this, 0))

                                            (binding.closeButton as TextView).setOnClickListener(VoucherActionListener(this, 1))

                                            // The voucher is read under the "voucher" key. A
                                            // CurrencyBasedVoucher gives its originalAmount, a
                                            // CountryBasedVoucher its maxItemPrice, and any other
                                            // type or a missing entry gives null.
                                            val price: Price? = when (viewModel.savedStateHandle.get<BasicVoucher>("voucher")) {
                                                is CurrencyBasedVoucher -> (viewModel.savedStateHandle.get<BasicVoucher>("voucher") as CurrencyBasedVoucher).originalAmount
                                                is CountryBasedVoucher -> (viewModel.savedStateHandle.get<BasicVoucher>("voucher") as CountryBasedVoucher).maxItemPrice
                                                else -> null
                                            }

                                            val amountText = binding.amountText as TextView
                                            val amountFormat = getString(2132019311)
                                            amountText.text = String.format(amountFormat, price.str(1))

                                            val descriptionText = binding.descriptionText as TextView
                                            val descText = getString(2132019314)
                                            // Kotlin's split always returns at least one element,
                                            // so this is the text before the first newline, or the
                                            // whole text when it has none.
                                            val splitPoint = descText.split("\n").firstOrNull()
                                            val fullText = getString(2132019314)

                                            val spanText = SpannableStringBuilder()

                                            // The first line is shown in the text size of the given style
                                            if (splitPoint != null) {
                                                // splitPoint is a prefix of the same string, so this
                                                // is 0. For example, "Thanks!\nEnjoy" gives a span
                                                // over 0 to 7 that covers "Thanks!".
                                                val startIndex = fullText.indexOf(splitPoint)
                                                spanText.append(fullText)
                                                // A throwaway TextView themed with the style gives
                                                // its text size in pixels, which is the unit
                                                // AbsoluteSizeSpan's int constructor expects;
                                                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                                                // edge out of the span.
                                                spanText.setSpan(
                                                    AbsoluteSizeSpan(TextView(ContextThemeWrapper(this, 2132083135)).textSize.toInt()),
                                                    startIndex, startIndex + splitPoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                            }

                                            descriptionText.text = spanText

                                            // Runs on every onCreate, so a recreated activity
                                            // tracks the screen again.
                                            viewModel.tracker.trackScreen(AnalyticsEvent.SCREEN_VOUCHER_CLAIMED)
                                            collectInsets()
                                            return
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the "package:type/entry" form, which makes the exception name the
        // view it failed on.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because addCallback at registration was given no owner that would detach it.
        backCallback.remove()
    }
}
