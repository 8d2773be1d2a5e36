/*
 * Shows one donation item. It inflates and binds the screen's views by hand, then gets the item
 * from the launching intent or fetches it by id. It fills in the logo, store name and description,
 * and scales the content to fit above the bottom navigation. The positive button opens a checkout
 * sheet. Activity results, new intents and payment-required actions go to whatever fragment is
 * found under the "PaymentFragment" tag. The view model's donation must be set before click
 * handlers or content code read it, so all that setup runs in one coroutine after the item is
 * resolved.
 */
package com.app.tgtg.activities.donations

import app.donation.ui.collectDonation
import app.checkout.DelayedAction
import app.analytics.AnalyticsEvent
import app.badges.InjectableActivity
import callbacks.PaymentCallback
import app.charity2.CharityCheckoutSheetCallback
import databinding.AccountDetailsBinding
import app.databinding.ScreenBinding
import app.coroutines.CoroutineDispatchers
import app.donation.ui.DonationViewModel
import app.main.nav.loadImageDefault
import intents.Dimension
import app.ui2.OrderPaymentCallback
import app.ui2.TokenManager
import app.payment.PaymentFragment
import app.payment.PaymentOptionsFragment
import app.ui.support.CharityCheckoutSheets
import views.setOnSafeClickListener as setOnClickListenerSafe

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.ItemId
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DonationActivity : InjectableActivity(3), TokenManager, OrderPaymentCallback, DelayedAction {

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountDetailsBinding
    /**
     * Created lazily on first access of viewModel and scoped to this activity, so it outlives
     * configuration changes.
     */
    val viewModelLazy: Lazy<DonationViewModel> = viewModels()

    /**
     * Returns null when no fragment carries the tag or when the tagged fragment is not a
     * PaymentFragment, so every caller below becomes a no-op in those cases.
     */
    fun getPaymentFragment(): PaymentFragment? =
        supportFragmentManager.findFragmentByTag("PaymentFragment") as? PaymentFragment

    val viewModel: DonationViewModel
        get() = viewModelLazy.value
    /**
     * Enabled from construction, so system back always ends with finishAfterTransition instead of
     * the default finish; it is removed again in onDestroy.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishAfterTransition()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and not attached; the root is later cast to MotionLayout and set
        // as the content view.
        val view = layoutInflater.inflate(2131558603, null, false)

        // Aborts binding with the resource name of the first view that is missing
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each required view is looked up in turn, and the first one missing aborts onCreate with
        // an exception naming its resource.
        val firstLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131361972)
            ?: missingView(view, 2131361972)
        val secondLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131361973)
            ?: missingView(view, 2131361973)
        val firstImageView = ViewBindings.findChildViewById<ImageView>(view, 2131361976)
            ?: missingView(view, 2131361976)
        val btnPositive = ViewBindings.findChildViewById<Button>(view, 2131362045)
            ?: missingView(view, 2131362045)
        // The children below are searched inside this view rather than the root, and it must be a
        // NestedScrollView for the cast when the nested binding is built.
        val contentView = ViewBindings.findChildViewById<View>(view, 2131362329)
            ?: missingView(view, 2131362329)
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(contentView, 2131362327)
            ?: missingView(contentView, 2131362327)
        val firstContentText = ViewBindings.findChildViewById<TextView>(contentView, 2131362389)
            ?: missingView(contentView, 2131362389)
        val donationLogo = ViewBindings.findChildViewById<ImageView>(contentView, 2131362452)
            ?: missingView(contentView, 2131362452)
        val secondContentText = ViewBindings.findChildViewById<TextView>(contentView, 2131362457)
            ?: missingView(contentView, 2131362457)
        val thirdContentText = ViewBindings.findChildViewById<TextView>(contentView, 2131362994)
            ?: missingView(contentView, 2131362994)
        val contentCard = ViewBindings.findChildViewById<CardView>(contentView, 2131362995)
            ?: missingView(contentView, 2131362995)
        val donationContent = ScreenBinding(
            contentView as NestedScrollView,
            contentLayout,
            firstContentText,
            donationLogo,
            secondContentText,
            thirdContentText,
            contentCard
        )
        val secondImageView = ViewBindings.findChildViewById<ImageView>(view, 2131362347)
            ?: missingView(view, 2131362347)
        val thirdLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362349)
            ?: missingView(view, 2131362349)
        val guideline = ViewBindings.findChildViewById<Guideline>(view, 2131362683)
            ?: missingView(view, 2131362683)
        val thirdImageView = ViewBindings.findChildViewById<ImageView>(view, 2131362695)
            ?: missingView(view, 2131362695)
        val ibBack = ViewBindings.findChildViewById<ImageButton>(view, 2131362718)
            ?: missingView(view, 2131362718)
        val fourthLinearLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131362719)
            ?: missingView(view, 2131362719)
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131363006)
            ?: missingView(view, 2131363006)
        // The inflated root itself must be a MotionLayout, otherwise this cast throws
        // ClassCastException; it is passed to the binding twice.
        val motionLayout = view as MotionLayout
        val fourthImageView = ViewBindings.findChildViewById<ImageView>(view, 2131363717)
            ?: missingView(view, 2131363717)
        ViewBindings.findChildViewById<TextView>(view, 2131363730) ?: missingView(view, 2131363730)
        val textView = ViewBindings.findChildViewById<TextView>(view, 2131363733)
            ?: missingView(view, 2131363733)
        binding = AccountDetailsBinding(
            motionLayout,
            firstLinearLayout,
            secondLinearLayout,
            firstImageView,
            btnPositive,
            donationContent,
            secondImageView,
            thirdLinearLayout,
            guideline,
            thirdImageView,
            ibBack,
            fourthLinearLayout,
            constraintLayout,
            motionLayout,
            fourthImageView,
            textView
        )
        setContentView(motionLayout)

        // Registered without a lifecycle owner, so it is not removed automatically and onDestroy
        // removes it by hand.
        onBackPressedDispatcher.addCallback(backPressedCallback)

        // All setup runs in this coroutine, which the lifecycle scope cancels when the activity is
        // destroyed.
        lifecycleScope.launch {
        // When both extras are present, the "donation" extra wins and no fetch happens.
        if (intent.hasExtra("donation")) {
            viewModel.donation = Dimension.getParcelableExtraCompat(intent, "donation", BasicItem::class.java)!!
        } else if (intent.hasExtra("itemId")) {
            val donationViewModel = viewModel
            // Throws if the extra exists but cannot be read as an ItemId.
            val itemId = Dimension.getParcelableExtraCompat(intent, "itemId", ItemId::class.java)!!.value
            // Suspends until the item is fetched, so viewModel.donation is set before the click
            // handler and the content code below read it.
            donationViewModel.donation = withContext(CoroutineDispatchers.background) {
                // The fetch runs on the background dispatcher, and the result is assigned back on
                // the calling context.
                donationViewModel.fetchItem(itemId)
            }

        } else {
            // With neither extra present, the screen shows a toast and closes, and the return
            // skips all handlers, content and tracking below.
            Toast.makeText(this@DonationActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            finishAfterTransition()
            return@launch
        }

        // Defaults to false when the extra is absent.
        val resumePaymentFlow = intent.getBooleanExtra("resumePaymentFlow", false)

        binding.ibBack.setOnClickListenerSafe { finishAfterTransition() }
        // Reads viewModel.donation at click time and opens the sheet with no session id, marked as
        // a donation.
        binding.btnPositive.setOnClickListenerSafe { showDonationCheckout(viewModel.donation, null, true) }
        // Launched in its own coroutine so the setup below goes on without waiting for it.
        lifecycleScope.launch { collectDonation(this@DonationActivity) }

        // Only when the flag is set. If no payment data is returned, nothing is shown. The
        // fragment gets the same tag that getPaymentFragment searches for.
        if (resumePaymentFlow)
            viewModel.getPaymentData()
                ?.let { resumePaymentData ->
                    PaymentOptionsFragment.newInstance(
                        resumePaymentData.selectedPaymentMethods,
                        resumePaymentData.returnUrl,
                        resumePaymentData.isDonation,
                        resumePaymentData.itemId,
                        PaymentCallback(this@DonationActivity, 0)
                    ).show(
                        this@DonationActivity.supportFragmentManager,
                        "PaymentFragment"
                    )
                }
        // A missing logo picture passes a null URL on to the image loader.
        val currentUrl = viewModel.donation.information.logoPicture?.currentUrl
        val viewToScrollbinding = binding.donationContent as ScreenBinding

        loadImageDefault(currentUrl, viewToScrollbinding.fourthChild as ImageView)

        (viewToScrollbinding.secondChild as TextView).text = viewModel.donation.store.storeNameAndBranch!!

        (viewToScrollbinding.thirdChild as TextView).text = viewModel.donation.information.description!!

        val bottomNav = binding.bottomNav
        // Scales the donation content to fit above the bottom navigation
        bottomNav.viewTreeObserver.addOnGlobalLayoutListener {

            // Runs on every global layout pass, so the scale is recomputed whenever the layout
            // changes.
            val content = viewToScrollbinding.root
            val height = bottomNav.measuredHeight
            // Example: root height 1000, nav height 200 and content height 1600 give scaleY = 800
            // / 1600 = 0.5; root width 1080 over content width 1080 gives scaleX = 1.0.
            val scaleY =
                ((binding.root.height - height) / content.measuredHeight.toFloat())
            val scaleX = binding.root.width / content.measuredWidth.toFloat()
            // The smaller factor is applied to both axes so the content fits both ways without
            // distortion; in the example 0.5 is used.
            if (scaleY < scaleX) {
                content.scaleY = scaleY
                content.scaleX = scaleY
                // Pivot at top centre, so the shrunken content stays pinned to the top and
                // horizontally centred.
                content.pivotX = (content.width / 2).toFloat()
                content.pivotY = 0f
            } else {
                content.scaleY = scaleX
                content.scaleX = scaleX
                content.pivotX = (content.width / 2).toFloat()
                content.pivotY = 0f
            }
        }

        // Runs in a separate coroutine so the screen event below is tracked without waiting for
        // the payment methods.
        lifecycleScope.launch { viewModel.fetchAllPaymentMethods() }
        // Tracked only once the item is resolved; the failure path returns before this.
        viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.SCREEN_DONATION)
        }

    }

    /**
     * Passes the fixed Adyen redirect URL and shows the sheet under the "CHECKOUT" tag, the same
     * tag the other two checkout methods use.
     */
    override fun showDonationCheckout(item: BasicItem, sessionId: String?, isDonation: Boolean) {
        CharityCheckoutSheets.newDonationSheet(
            item,
            sessionId,
            "adyencheckout://com.app.tgtg.itemview",
            isDonation,
            CharityCheckoutSheetCallback()
        ).show(supportFragmentManager, "CHECKOUT")
    }

    /**
     * Unlike the donation and order sheets, this one gets no redirect URL.
     */
    override fun showItemCheckout(item: BasicItem, itemId: String?) {
        CharityCheckoutSheets.newItemSheet(
            item,
            itemId,
            CharityCheckoutSheetCallback()
        ).show(supportFragmentManager, "CHECKOUT")
    }

    override fun showOrderCheckout(item: BasicItem, orderId: String?) {
        CharityCheckoutSheets.newOrderSheet(
            item,
            orderId,
            "adyencheckout://com.app.tgtg.itemview",
            CharityCheckoutSheetCallback()
        ).show(supportFragmentManager, "CHECKOUT")

    }

    /**
     * Dismissal is skipped while the activity is finishing or destroyed, and also when the
     * fragment is not added.
     */
    override fun dismissPaymentFragment() {
        if (!this.isFinishing && !this.isDestroyed) {
            getPaymentFragment()?.let { if (it.isAdded) it.dismiss() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only this request code is forwarded; other results get only the default handling.
            1245 -> getPaymentFragment()?.handleActivityResult(
                resultCode,
                data
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents are forwarded to the payment fragment; without one, only the default
        // handling runs.
        getPaymentFragment()?.handleNewIntent(intent)
    }

    override fun onPaymentRequired(
        provider: PaymentProvider,
        action: Action?,
        satispayPayload: SatispayPayload?
    ) {
        // If no payment fragment is found, the payment request is silently dropped.
        getPaymentFragment()?.handlePaymentRequired(provider, action, satispayPayload)

    }

    override fun onDestroy() {
        // Removed before super.onDestroy because it was registered without a lifecycle owner.
        backPressedCallback.remove()
        super.onDestroy()
    }
}
