/*
 * Shows one item's detail screen and runs its checkout and payment flows. onCreate inflates the
 * binding, registers a download-complete receiver, wires the view model's LiveData streams and the
 * view clicks to handler objects, then calls loadItem and, if the intent asks, reopens the payment
 * options sheet from resumed payment data. The checkout entry points each show a sheet under the
 * "CHECKOUT" tag. Payment actions, activity results and redirect intents go to whichever
 * PaymentFragment is found under the "PaymentFragment" tag. The view model holds the shared flags
 * isItemLoaded and isReservationPending, and onResume reads the latter.
 */
package com.app.tgtg.activities.itemview

import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.PackagingOptions
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload

import app.backnav.BackActionCallback

import app.databinding.ItemViewBinding

import java.text.ParseException
import java.util.Calendar

import app.callbacks.ItemViewModel
import app.callbacks.ItemViewDeferredAction
import app.callbacks.ItemViewClickListener
import app.callbacks.ItemViewStateHandler
import app.callbacks.ItemViewDelayedUpdateCoroutine
import app.callbacks.ItemViewTransitionListener
import app.callbacks.ItemViewCallback
import app.callbacks.DownloadReceiverFactory
import app.callbacks.ButtonReenableCallback

import kotlinx.coroutines.launch

import app.badges.InjectableActivity
import app.ui2.TokenManager
import app.ui2.OrderPaymentCallback
import app.checkout.DelayedAction
import app.ui.support.CharityCheckoutSheets
import extensions.setOnSingleClickListener as setDebouncedOnClickListener
import app.main.nav.ImpressionHelper
import app.main.nav.DateFormatter
import app.main.nav.MotionTransitionListener
import app.main.nav.getItemStateText
import app.payment.ButtonStateRunnable
import app.payment.PaymentFragment
import app.payment.PaymentOptionsFragment
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.share.ShareUrlBuilder
import di.ActivityDependency
import moduleviews.ItemInfoClickListener

/**
 * Implements the token, payment, delayed-action and item-info callback interfaces, so sheets and
 * fragments shown here can call back into this activity.
 */
class ItemViewActivity : InjectableActivity(8), TokenManager, OrderPaymentCallback, DelayedAction, ItemInfoClickListener {

    lateinit var binding: ItemViewBinding
    lateinit var stateHelper: ImpressionHelper
    lateinit var tracker: ShareUrlBuilder
    /**
     * Returns the same instance as tracker, so reading it before tracker is assigned throws, as
     * with any unset lateinit property.
     */
    val sharingService: ShareUrlBuilder get() = tracker
    lateinit var imageLoader: ActivityDependency
    val viewModel: ItemViewModel by viewModels()

    /**
     * Created on the first read of value in onCreate; onDestroy reads the same Lazy, so it
     * unregisters the very receiver that was registered.
     */
    private val downloadReceiver: Lazy<BroadcastReceiver> = lazy(DownloadReceiverFactory(this, 0))

    /**
     * Added to the back dispatcher in onCreate and removed again in onDestroy.
     */
    private val backPressedCallback = BackActionCallback(this, 11)

    /**
     * When loaded, animates the background from 0 up to its current height, otherwise from that
     * height down to 0, over 250 ms; for a 400 px view each frame writes a value between 0 and 400
     * into the layout params. requestLayout is needed because changing the params alone does not
     * re-measure the view. isItemLoaded is set at once, before the animation ends.
     */
    fun animateHeight(isLoaded: Boolean) {
        val animator = if (isLoaded) {
            ValueAnimator.ofFloat(0f, binding.loadingItemViewBackground.height.toFloat())
        } else {
            ValueAnimator.ofFloat(binding.loadingItemViewBackground.height.toFloat(), 0f)
        }
        animator.addUpdateListener {
            binding.loadingItemViewBackground.layoutParams.height = (it.animatedValue as Float).toInt()
            binding.loadingItemViewBackground.requestLayout()
        }
        animator.duration = 250L
        animator.start()
        viewModel.isItemLoaded = isLoaded
    }

    /**
     * The slide moves the overlay by its full height, upward when loaded and downward otherwise,
     * so a 300 px overlay ends at translationY -300 or 300; the alpha steps use half of the 500 ms
     * slide duration.
     */
    fun animateLoadingOverlay(isLoaded: Boolean) {
        val duration = 500L / 2
        val overlay = binding.loadingViewOverlay
        if (isLoaded) {
            overlay.animate().alpha(1f).setStartDelay(duration).setDuration(duration)
            overlay.animate().translationY((-1 * overlay.height).toFloat()).setDuration(500L)
        } else {
            overlay.animate().alpha(0f).setDuration(duration)
            overlay.animate().translationY(overlay.height.toFloat()).setDuration(500L)
        }
    }

    fun postUpdate(isLoaded: Boolean) {
        // Posting to the root view queues the button update behind pending layout work on the main
        // thread, instead of running it right away.
        binding.root.post(ButtonStateRunnable(isLoaded, 1, this))
    }

    /**
     * Needs a loaded item, since the value is force-unwrapped; the button shows the state text but
     * is disabled and has no click listener.
     */
    fun updatePriceButton() {
        val item = viewModel.item.value!!
        val text = getItemStateText(this, item)
        binding.btnPositive.apply {
            this.text = text
            isEnabled = false
            setOnClickListener(null)
        }
    }

    fun getPaymentFragment(): PaymentFragment? {
        // The safe cast gives null both when no fragment has that tag and when the fragment under
        // it is of another type.
        return supportFragmentManager.findFragmentByTag("PaymentFragment") as? PaymentFragment
    }

    fun startCheckout() {
        // Disabled before anything else, so further taps cannot open a second sheet; if no item
        // has loaded, the method returns with the button still disabled.
        binding.btnPositive.isEnabled = false
        viewModel.isReservationPending = false
        trackEvent("Pre_Purchase_Popup")

        val item = viewModel.item.value ?: return

        CharityCheckoutSheets.createItemCheckout(
            item = item,
            sourceOfEvent = viewModel.savedStateHandle.get<String>("enter_from"),
            returnUrl = "adyencheckout://com.app.tgtg.itemview",
            fillerType = viewModel.savedStateHandle.get<String>("fillerType"),
            errorCallback = ButtonReenableCallback(this, 2)
        ).show(supportFragmentManager, "CHECKOUT")
    }

    /**
     * Reports nothing when the screen was entered from "donation". Otherwise it builds the
     * KNOW_TYPE list: weCare true gives "Allergens" and false gives "Surprise", and known
     * packaging options map to their labels. A pickup start that parses, is not today and lies
     * after now adds "Future_Item". For example, weCare false, MUST_BRING_PACKAGING and a pickup
     * tomorrow give ["Surprise", "Container_Required", "Future_Item"].
     */
    fun trackEvent(eventName: String) {
        if (viewModel.savedStateHandle.get<String>("enter_from") == "donation") {
            return
        }
        val item = viewModel.item.value
        val knowTypeParam = mutableListOf<String>()
        if (item?.store?.weCare != null) {
            knowTypeParam.add(if (item.store.weCare) "Allergens" else "Surprise")
        }
        if (item?.information?.packagingOption != null) {
            when (item.information.packagingOption) {
                PackagingOptions.MUST_BRING_PACKAGING ->
                    knowTypeParam.add("Container_Required")
                PackagingOptions.ADDITIONAL_CHARGES_MAY_APPLY ->
                    knowTypeParam.add("Bag_Fee")
                PackagingOptions.ADDITIONAL_CHARGES_MANDATED ->
                    knowTypeParam.add("Bag_Fee_Mandated")
                else -> {}
            }
        }
        item?.pickupInterval?.intervalStart?.let { start ->
            try {
                val itemDate = DateFormatter.parseDate(start)
                val itemDateCal = Calendar.getInstance().apply { time = itemDate!! }
                // Together with the after-now check, only a pickup on a later day counts; later
                // today does not.
                if (DateFormatter.isToday(start).not()) {
                    if (itemDateCal.time.after(Calendar.getInstance().time)) {
                        knowTypeParam.add("Future_Item")
                    }
                }
            } catch (e: ParseException) {
                // An unparsable pickup start is simply not tracked as a future item
            }
        }
        viewModel.trackEvent(
            AnalyticsEvent.SCREEN_NEED_TO_KNOW,
            mapOf(
                AnalyticsParam.SOURCE to eventName,
                AnalyticsParam.KNOW_TYPE to knowTypeParam,
                AnalyticsParam.ITEM_TYPE to viewModel.item.value?.itemTypeForTrackingValue()
            )
        )
    }

    override fun attachBaseContext(newBase: Context?) {
        // Works on a copy so the base context's own configuration is not changed; fontScale 1
        // keeps text at its designed size whatever the system font size setting.
        val finalConfig = newBase?.resources?.configuration?.let {
            Configuration(it)
        } ?: Configuration(newBase?.resources?.configuration)
        finalConfig.fontScale = 1f
        // The override has to be applied before the context's resources are first used, so it
        // comes before the call to super.
        applyOverrideConfiguration(finalConfig)
        super.attachBaseContext(newBase)
    }

    override fun onPaymentAction(
        paymentProvider: PaymentProvider,
        data: Action?,
        satispayPayload: SatispayPayload?,
    ) {
        // Does nothing when no payment fragment is showing.
        getPaymentFragment()?.handlePaymentAction(paymentProvider, data, satispayPayload)
    }

    override fun startCheckoutFlow(
        item: BasicItem,
        source: String?,
        safeMode: Boolean,
    ) {
        CharityCheckoutSheets.createCheckout(
            item = item,
            sourceOfEvent = source,
            returnUrl = "adyencheckout://com.app.tgtg.itemview",
            safeMode = safeMode,
            errorCallback = ItemViewDeferredAction(this, 0)
        ).show(supportFragmentManager, "CHECKOUT")
    }

    override fun showPaymentSheet(
        item: BasicItem,
        source: String?,
    ) {
        CharityCheckoutSheets.createPaymentSheet(item, source, ItemViewDeferredAction(this, 4))
            .show(supportFragmentManager, "CHECKOUT")
    }

    override fun startRedirectCheckout(
        item: BasicItem,
        source: String?,
    ) {
        CharityCheckoutSheets.createRedirectCheckout(
            item = item,
            sourceOfEvent = source,
            returnUrl = "adyencheckout://com.app.tgtg.itemview",
            errorCallback = ItemViewDeferredAction(this, 3)
        ).show(supportFragmentManager, "CHECKOUT")
    }

    override fun dismissPaymentFragment() {
        // Skips dismissal while the activity is being torn down, and only dismisses a fragment
        // that is still added.
        if (!isFinishing && !isDestroyed) {
            getPaymentFragment()?.let { paymentFragment ->
                if (paymentFragment.isAdded) {
                    paymentFragment.dismiss()
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only request code 1245 is passed to the payment fragment; any other result is left
            // to super.
            1245 -> {
                getPaymentFragment()?.handleActivityResult(resultCode, data)
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hardware acceleration is requested only above API 25.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }

        binding = ItemViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(backPressedCallback)
        val rescumeCheckout = intent.getBooleanExtra("resumePaymentFlow", false)

        // The registerReceiver overload that takes an export flag exists from API 33; earlier
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(downloadReceiver.value, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(this@ItemViewActivity.downloadReceiver.value, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }

        // All observers use the activity as lifecycle owner, so they get updates only while it is
        // active and are removed when it is destroyed; most are ItemViewStateHandler instances
        // told apart by index.
        viewModel.item.observe(this, Observer(ItemViewStateHandler(this, 0)))
        viewModel.itemReady.observe(this, Observer(ButtonReenableCallback(9, this, viewModel)))
        viewModel.isLoading.observe(this, Observer(ItemViewStateHandler(this, 1)))
        viewModel.error.observe(this, Observer(ItemViewStateHandler(this, 2)))
        viewModel.screenEvent.observe(this, Observer(ItemViewStateHandler(this, 3)))
        viewModel.itemUpdate.observe(this, Observer(ItemViewStateHandler(this, 4)))
        viewModel.entityDisabled.observe(this, Observer(ItemViewStateHandler(this, 5)))

        binding.arrowBack.setOnClickListener(ItemViewClickListener(this, 0))
        binding.productInformationArrowBack.setOnClickListener(ItemViewClickListener(this, 1))
        binding.arrowInformation.setOnClickListener(ItemViewClickListener(this, 2))
        // The positive button uses the debounced click helper, so quick repeated taps are not each
        // handled.
        binding.btnPositive.setDebouncedOnClickListener(ItemViewStateHandler(this, 6))
        binding.itemInfo.binding.nestedScrollView.setOnClickListener(ItemViewClickListener(this, 3))
        // Called after every observer is attached, so the first item, loading and error updates
        // reach them.
        viewModel.loadItem()

        // Nothing is shown when there is no resumed payment data; the sheet uses the
        // "PaymentFragment" tag so getPaymentFragment can find it later.
        if (rescumeCheckout) {
            viewModel.resumePaymentData()?.let { data ->
                PaymentOptionsFragment.newInstance(
                    data.selectedPaymentMethods,
                    data.returnUrl,
                    data.isDonation,
                    data.itemId,
                    ItemViewDeferredAction(this, 1)
                )
                    .show(supportFragmentManager, "PaymentFragment")
            }
        }
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { ItemViewDelayedUpdateCoroutine(this@ItemViewActivity).run() }
        binding.motionLayout.setTransitionListener(
            MotionTransitionListener(ItemViewCallback(this, 0), ItemViewTransitionListener(this))
        )
        // The status bar color only applies when the window draws the system bar backgrounds;
        // light appearance switches the status bar icons to dark for the light bar color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ResourcesCompat.getColor(resources, R.color.tgtg_white_72, null)
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    override fun onDestroy() {
        backPressedCallback.remove()
        // Must match the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(downloadReceiver.value)
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Hides the loading view whenever the window is detached.
        binding.loadingView.visibility = View.GONE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent with "item_id" is for another item, so this screen finishes and starts again
        // with that intent and custom enter and exit animations. Any other new intent is taken as
        // a payment redirect: its data string is logged and it is passed to the payment fragment.
        if (intent.hasExtra("item_id")) {
            this@ItemViewActivity.finish()
            // Restart with the enter and exit animation resources
            this@ItemViewActivity.startActivity(
                intent,
                ActivityOptions.makeCustomAnimation(this, 2130772026, 2130772032).toBundle()
            )
        } else {
            viewModel.trackEvent(
                AnalyticsEvent.DEBUG_ADYEN_REDIRECT_HANDLE_INTENT,
                mapOf(
                    AnalyticsParam.TYPE to intent.dataString
                )
            )
            getPaymentFragment()?.handleRedirectIntent(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // startCheckout clears this flag, so the reservation is resumed only if the flag has been
        // set since then.
        if (viewModel.isReservationPending) {
            viewModel.resumeReservation(viewModel.item.value, viewModel.reservationDetails())
        }
    }
}
