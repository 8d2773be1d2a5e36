/*
 * Shows a manufacturer item's details screen. onCreate inflates the views, wires view-model
 * outputs and buttons to callbacks, starts the item load and may reopen a pending payment sheet
 * under the tag "PaymentFragment". Later intents, activity results and payment callbacks reach
 * that sheet through the paymentFragment lookup and do nothing when it is absent. FAQ entries are
 * held as bindings in itemHolders, and their seen, unfolded and clicked lists feed the analytics
 * events in sendTrackingEvents.
 */
package com.app.tgtg.activities.main.fragments.manufacturers

import app.manufacturer.ManufacturerDetailsCallback
import app.manufacturer.PostCollapseScrollListener
import app.manufacturer.ManufacturerCollectCoroutine
import app.manufacturer.EnableButtonCallback
import app.manufacturer.FaqVisibilityCoroutine
import app.manufacturer.ItemFetchCoroutine
import app.manufacturer.ItemLoadCoroutine
import app.manufacturer.ItemViewModel

import app.share.ShareUrlBuilder

import app.checkout.DelayedAction

import app.ui.support.CharityCheckoutSheets

import app.main.nav.dpToPx

import app.payment.PaymentErrorInterface

import app.ui.util2.AppUtils

import app.ui2.TokenManager
import app.ui2.OrderPaymentCallback

import app.databinding.BottomNavViews
import app.databinding.FaqItemBinding

import app.backnav.BackActionCallback

import app.data.impact.AppPreferences

import app.badges.InjectableActivity
import app.badges.DispatchFunction

import app.badge.ui.ViewCallbackLambda

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam

import app.notifications.LiveDataObserverAdapter as ObserverAdapter

import app.util.CollectionUtils

import app.paymentsheets.PaymentSheets

import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.local.payment.ResumePaymentData
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ManufacturerItem
import com.app.tgtg.model.remote.manufacturer.response.ItemDetailsFaqItem
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.SatispayPayload

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ManufacturerItemDetailsActivity : InjectableActivity(17), TokenManager, OrderPaymentCallback,
    DelayedAction {
    lateinit var binding: BottomNavViews
    val viewModel: ItemViewModel by viewModels()

    /**
     * Holds the FAQ entry bindings by position. bindItem and isItemVisible index into it directly,
     * so an index must be below its size.
     */
    val itemHolders = ArrayList<FaqItemBinding>()
    /**
     * sendTrackingEvents sends the unfolded, seen and clicked lists as separate events, each only
     * when its list is non-empty.
     */
    val unfoldedItems = ArrayList<Any>()
    val seenItems = ArrayList<Any>()
    val clickedItems = ArrayList<Any>()
    /**
     * A value of -1 means no entry has been loaded yet, so loadItems starts from index 0.
     */
    var lastLoadedIndex = -1
    /**
     * loadItems skips any index listed here.
     */
    val requestedIndices = ArrayList<Int>()
    var allItemsLoaded = false
    /**
     * Computed on first access. isItemVisible casts it to Number and adds it as a whole-pixel
     * offset.
     */
    val scrollThreshold by lazy(DispatchFunction(this, 15))

    var postCollapseListener: PostCollapseScrollListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Looked up on every access by the tag used when the resumed payment sheet is shown. It is
     * null when no such fragment exists or the fragment does not implement PaymentErrorInterface.
     */
    val paymentFragment: PaymentErrorInterface?
        get() = supportFragmentManager.findFragmentByTag("PaymentFragment") as? PaymentErrorInterface


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val resumePaymentFlow = intent.getBooleanExtra("resumePaymentFlow", false)
        // Hardware acceleration is forced only on API 26 and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
        }

        // Content is set before any listener below touches binding; because binding is lateinit,
        // reading it earlier throws.
        binding = BottomNavViews.inflate(layoutInflater).apply {
            setContentView(root)
        }
        // backPressedCallback is a property initialized during construction, so it is ready here
        // even though it is declared further down; onDestroy removes it.
        onBackPressedDispatcher.addCallback(backPressedCallback)
        val itemViewModel = viewModel
        itemViewModel.items.e(this, ObserverAdapter(20, ManufacturerDetailsCallback(this, 2)))

        itemViewModel.navigation.e(this, ObserverAdapter(20, ManufacturerDetailsCallback(this, 3)))

        itemViewModel.status.e(this, ObserverAdapter(20, ManufacturerDetailsCallback(this, 4)))

        CollectionUtils.setOnClick(binding.ibBackMnu, ManufacturerDetailsCallback(this, 0))

        CollectionUtils.setOnClick(binding.ibShareMnu, ManufacturerDetailsCallback(this, 1))

        CollectionUtils.setOnClick(binding.btnPositiveMnu, ViewCallbackLambda(22, binding, this))

        if (itemViewModel.itemId.isNullOrEmpty()) {
            itemViewModel.mutableStatus.k(true)
        }

        itemViewModel.mutableNavigation.k(true)
        // The load runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to this activity instance.
        itemViewModel.viewModelScope.launch { ItemLoadCoroutine(itemViewModel).run() }

        // Resume a pending payment flow when the launching intent asks for it
        if (resumePaymentFlow) {
            // runBlocking holds the main thread until ItemFetchCoroutine returns; a null result
            // shows no sheet.
            val data: ResumePaymentData? =
                runBlocking(EmptyCoroutineContext) { ItemFetchCoroutine(viewModel).run() as ResumePaymentData? }
            if (data != null) {
                // The sheet is shown under the same tag that paymentFragment looks up, which lets
                // onNewIntent, onActivityResult, c and l reach it later.
                PaymentSheets.create(
                    data.selectedPaymentMethods,
                    data.returnUrl,
                    data.isDonation,
                    data.itemId,
                    EnableButtonCallback(this, 1)
                ).show(supportFragmentManager, "PaymentFragment")
            }
        }

        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        this.lifecycleScope.launch { ManufacturerCollectCoroutine(this@ManufacturerItemDetailsActivity).run() }
        window.apply {
            // The status bar colour only takes effect with system bar backgrounds drawn and
            // translucency cleared, so these two flags come first. The light appearance then
            // darkens the status bar icons.
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.appBackground, null)

            WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = true
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent carrying item_id replaces this screen: the activity finishes, and a new one
        // starts with that intent and a custom transition. Any other intent goes to the payment
        // sheet, if one is shown.
        if (intent.hasExtra("item_id")) {
            finish()
            startActivity(
                intent, ActivityOptionsCompat.makeCustomAnimation(
                    this@ManufacturerItemDetailsActivity,
                    2130772026,
                    2130772032
                ).toBundle()
            )
        } else {
            paymentFragment?.handleNewIntent(intent)
        }
    }

    val backPressedCallback = BackActionCallback(this, 18)

    /**
     * Must be assigned before sharingService is read; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: ShareUrlBuilder
    val sharingService: ShareUrlBuilder get() = analyticsTracker

    override fun attachBaseContext(newBase: Context?) {
        // Keep the font scale fixed at 1.0 regardless of the system setting
        val conf: Configuration =
            Configuration(newBase?.resources?.configuration)
        conf.fontScale = 1.0f

        // Applied before super.attachBaseContext so the override is in place before the activity's
        // resources are first created.
        applyOverrideConfiguration(conf)
        super.attachBaseContext(newBase)
    }

    /**
     * e, g and d each show a checkout sheet under the tag CHECKOUT, each with its own
     * EnableButtonCallback (3, 2 and 0). g and d also pass a return URI, and d forwards
     * isSatisPayOnline.
     */
    override fun e(item: BasicItem, paymentToken: String?) {
        CharityCheckoutSheets.createSimpleCheckout(item, paymentToken, EnableButtonCallback(this, 3))
            .show(supportFragmentManager, "CHECKOUT")
    }

    override fun g(item: BasicItem, paymentToken: String?) {
        CharityCheckoutSheets.createRedirectCheckout(
            item,
            paymentToken,
            "adyencheckout://manufacture.example",
            EnableButtonCallback(this, 2)
        )
            .show(supportFragmentManager, "CHECKOUT")
    }

    override fun d(item: BasicItem, paymentToken: String?, isSatisPayOnline: Boolean) {
        CharityCheckoutSheets.createCheckout(
            item,
            paymentToken,
            "adyencheckout://manufacture.example",
            isSatisPayOnline,
            EnableButtonCallback(this, 0)
        )
            .show(supportFragmentManager, "CHECKOUT")
    }
    /**
     * The call is dropped when no payment sheet is present.
     */
    override fun c(provider: PaymentProvider,action: Action?,info: SatispayPayload?) {
        paymentFragment?.handleAction(provider,action,info)
    }

   override fun l() {
        // The dismiss is skipped when the activity is finishing or destroyed, or when the sheet is
        // no longer added, so no fragment transaction starts on a dismantled screen.
        if (!isFinishing && !isDestroyed) {
            paymentFragment?.apply {
                if (isAdded) {
                    dismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1245 go to the payment sheet; all others stop at the
        // superclass.
        if (requestCode == 1245) {
            paymentFragment?.handleResult(resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.refreshOnResume) {
            // The current item value is cast to BasicItem?, so it may be null, and is passed with
            // resumeState.
            viewModel.refreshItem(viewModel.items.d() as BasicItem?, viewModel.resumeState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppPreferences.clear()
        backPressedCallback.remove()
    }

    /**
     * Restyles the holder at index: heading text style, 16dp top and bottom padding, loader and
     * shimmer hidden, and the plus icon set.
     */
    fun bindItem(index: Int) {
        with(itemHolders[index]) {
            AppUtils.setTextAppearanceCompat(questionTextView, R.style.text_h4_dark)
            questionLayout.setPadding(dpToPx(0), dpToPx(16), dpToPx(0), dpToPx(16))
            loaderSectionLayout.isVisible = false
            shimmer.isVisible = false

            expandIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_plus_faq,
                    null
                )
            )

        }
    }

    /** Opens a FAQ answer's link; each link counts once for the FAQ link click event. */
    fun onFaqItemTapped(url: String) {
        if (!clickedItems.contains(url)) clickedItems.add(url)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun loadItems(items: List<Any?>?) {
        // Starts one FaqVisibilityCoroutine for each index after lastLoadedIndex that is not in
        // requestedIndices; items must be non-null here. Example: with lastLoadedIndex -1, three
        // holders and three items, it launches for 0, 1 and 2. With lastLoadedIndex 2 and three
        // holders, nothing is launched and allItemsLoaded becomes true.
        if (lastLoadedIndex < itemHolders.size - 1) {
            for (i in lastLoadedIndex + 1 until items!!.size) {
                if (!requestedIndices.contains(i) && i < items.size) {
                    lifecycleScope.launch {
                        FaqVisibilityCoroutine(items as List<ItemDetailsFaqItem>, i, this@ManufacturerItemDetailsActivity).run()
                    }
                }
            }
        } else {
            allItemsLoaded = true
        }
    }

    /**
     * Finds the entry's bottom edge by summing y offsets from its question text up to the
     * NestedScrollView and adding the entry's height. The entry counts as visible once the scroll
     * view's visible bottom passes 20% into it, plus scrollThreshold, plus 6 pixels per index.
     */
    fun isItemVisible(index: Int): Boolean {
        val scrollBounds = Rect()
        var tempView = itemHolders[index].questionTextView as View
        var totalHeight = 0f

        binding.scrollView.getLocalVisibleRect(scrollBounds)

        // Sum the offsets up to the enclosing scroll view, at most ten levels deep
        for (i in 0 until 10) {
            if (tempView is NestedScrollView) {
                break
            }
            totalHeight += tempView.y
            tempView = tempView.parent as View
        }

        totalHeight += (itemHolders[index].root.height)
        // Example: question text at y 10, inside a layout at y 40, inside a container at y 200,
        // gives 250; adding a height of 100 gives 350. With scrollThreshold 20 and index 2, the
        // bottom must exceed 350 - 80 + 20 + 12 = 302.
        val isItemVisible =
            (scrollBounds.bottom > (totalHeight - (0.80 * itemHolders[index].root.height))
                    + ((scrollThreshold as Number).toInt() + (6 * index)))

        return isItemVisible
    }

    /**
     * The item and store ids come from the current items value cast to ManufacturerItem?, so they
     * are null when no item is loaded. The link click event carries no store id.
     */
    fun sendTrackingEvents() {
        if (CollectionUtils.hasItems(seenItems)) {
            viewModel.trackEvent(
                AnalyticsEvent.TEMP_ACTION_SEE_ITEM_FAQ,
                mapOf(
                    AnalyticsParam.SEEN to seenItems,
                    AnalyticsParam.ITEM_ID to (viewModel.items.d() as ManufacturerItem?)?.information?.itemId,
                    AnalyticsParam.STORE_ID to (viewModel.items.d() as ManufacturerItem?)?.store?.storeId,
                )
            )
        }

        if (CollectionUtils.hasItems(unfoldedItems)) {
            viewModel.trackEvent(
                AnalyticsEvent.TEMP_ACTION_UNFOLD_ITEM_FAQ,
                mapOf(
                    AnalyticsParam.UNFOLDED to unfoldedItems,
                    AnalyticsParam.ITEM_ID to (viewModel.items.d() as ManufacturerItem?)?.information?.itemId,
                    AnalyticsParam.STORE_ID to (viewModel.items.d() as ManufacturerItem?)?.store?.storeId,
                )
            )
        }

        if (CollectionUtils.hasItems(clickedItems)) {
            viewModel.trackEvent(
                AnalyticsEvent.TEMP_ACTION_CLICK_FAQ_LINK,
                mapOf(
                    AnalyticsParam.CLICKED to clickedItems,
                    AnalyticsParam.ITEM_ID to (viewModel.items.d() as ManufacturerItem?)?.information?.itemId,
                )
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.updateTokenLayoutFallback.isGone = true
    }

}
