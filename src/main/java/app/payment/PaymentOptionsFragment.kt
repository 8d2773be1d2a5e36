/*
 * Hosts the checkout as a full-height bottom-sheet dialog whose body is a Compose tree: the view
 * inflates a coordinator layout holding a ComposeView, and onViewCreated seeds the activity-scoped
 * CheckoutViewModel from the fragment arguments, starts its loads and checkout, and subscribes to
 * its Google Pay check requests and link clicks. renderContent collects the view model's loading
 * flag and payment methods, shows the method picker on demand and hosts the checkout navigation
 * graph, whose screens call back into the fragment's public handlers. Back presses are routed by
 * the current navigation route, and closing paths pass a dismissal source to the view model,
 * dismiss the dialog and notify the listener. navController is only set during composition, so
 * route-based handlers act only after renderContent has run.
 */
package app.payment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.viewbinding.ViewBindings
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.ComponentAvailableCallback
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.googlepay.GooglePayComponent
import R.d2_2
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.CharityItem
import com.app.tgtg.model.remote.item.response.SeltaRiaItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.order.response.ProviderType
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.checkout.CheckoutHost
import app.checkout.CheckoutErrorSource as CheckoutStep
import app.checkout2.CheckoutViewModel
import app.checkout2.loadDeliveryInfo
import app.checkout2.loadPaymentMethods
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.databinding.DialogBadgeBinding
import app.payment2.GooglePayConfigurator
import app.request.ItemScreens
import theme.AppColors
import app.ui.base.BaseActivity
import app.ui.base.InsetsValues as ScreenState
import app.ui.support.MethodPickerSheet
import app.ui2.PaymentMethodDialogFragment
import app.ui2.PaymentSheetListener
import app.ui2.PopupBuilder
import app.util.getParcelableCompat
import app.web.openUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

class PaymentOptionsFragment : ComposableUnlocked(), CheckoutHost, PaymentSheetListener {

    companion object {
        /**
         * Takes the first method that is Google Pay through the Adyen payment-method provider and
         * parses its stored payload into an Adyen PaymentMethod. With no such method, or on API
         * level 22 or below, the view model hears that Google Pay is unavailable. Otherwise the
         * order total becomes an Amount. A missing currency or a zero value logs a checkout
         * failure and shows a toast, and availability is then not reported at all. A valid amount
         * is checked asynchronously by the Google Pay component, and its callback passes the
         * result on together with the found method and the full list.
         */
        private fun checkGooglePayAvailability(checkoutFragment: PaymentOptionsFragment, paymentMethods: List<PaymentMethods>, priceSpecification: PriceSpecification?,) {
            val savedGooglePaypaymentMethods: PaymentMethods? = paymentMethods.firstOrNull { it.paymentType == PaymentType.GOOGLEPAY && it.providerType == ProviderType.ADYEN_PAYMENT_METHOD }
            val adyenPaymentMethod = if (savedGooglePaypaymentMethods != null) PaymentMethod.SERIALIZER.deserialize(JSONObject(savedGooglePaypaymentMethods.adyenPayload!!)) else null
            if (adyenPaymentMethod != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                val amount = Amount().also {
                    it.currency = priceSpecification?.total?.currency
                    // A missing total or missing minor units become 0, which the check below
                    // treats as no amount. A total of 350 minor units gives a value of 350.
                    it.value = priceSpecification?.total?.minorUnits?.toLong() ?: 0L
                }
                if (amount.currency.isNullOrEmpty() || amount.value == 0L) {
                    checkoutFragment.viewModel.logEvent(AnalyticsEvent.DEBUG_CHECKOUT_FAILED, mapOf(AnalyticsParam.CHECKOUT_ERROR_CAUSE to "${CheckoutStep.GOOGLE_PAY_AVAILABLE}, amount missing"))
                    Toast.makeText(checkoutFragment.requireContext(), R.string.error_billing_address, Toast.LENGTH_SHORT).show()
                } else {
                    val googlePayConfiguration = GooglePayConfigurator(checkoutFragment.requireActivity(), adyenPaymentMethod, null, null).createGooglePayConfiguration(amount, true)
                    GooglePayComponent.PROVIDER.isAvailable(checkoutFragment.requireActivity().application, adyenPaymentMethod, googlePayConfiguration,
                        object : ComponentAvailableCallback {
                            override fun onAvailabilityResult(isAvailable: Boolean, paymentMethod: PaymentMethod) {
                                // The app's own saved method from the list is passed on, not the
                                // callback's paymentMethod.
                                checkoutFragment.viewModel.onGooglePayAvailability(isAvailable, savedGooglePaypaymentMethods, paymentMethods)
                            }
                        })
                }
            } else {
                checkoutFragment.viewModel.onGooglePayAvailability(false, null, paymentMethods)
            }
        }

        /**
         * Compares the URL with the privacy URL, then the terms URL, then the manufacturer terms
         * URL, and opens it with the tracking name and title of the first match. If two settings
         * hold the same URL, the earlier branch wins. A URL that matches none of them is ignored.
         */
        fun openLegalLink(checkoutFragment: PaymentOptionsFragment, url: String,) {
            when (url) {
                checkoutFragment.viewModel.settingsRepository.getAppSettings().privacyUrl -> checkoutFragment.requireActivity().openUrl("privacy", url, R.string.misc_Privacy)
                checkoutFragment.viewModel.termsUrl() -> checkoutFragment.requireActivity().openUrl("termsAndConditions", url, R.string.terms_PrivacyAndTerms)
                checkoutFragment.viewModel.settingsRepository.getAppSettings().manufacturerTermsUrl -> checkoutFragment.requireActivity().openUrl("privacy", url, R.string.terms_PrivacyAndTerms, true)
            }
        }

        /** The item screens' name for the sheet that resumes an order's payment (PaymentFragment). */
        fun newInstance(
            selectedPaymentMethods: List<PaymentMethods>,
            returnUrl: String?,
            isDonation: Boolean,
            itemId: String?,
            router: Any?,
        ): PaymentFragment = PaymentFragment.newInstance(selectedPaymentMethods, returnUrl, isDonation, itemId, router)
    }

    /**
     * Scoped to the activity, so the checkout state outlives this dialog and is shared with the
     * activity's other fragments.
     */
    val viewModel: CheckoutViewModel by activityViewModels()
    /**
     * Assigned on every run of renderContent and null before the first composition. While it is
     * null, handleBackPressed falls to its closing branch and the navigate and pop calls do
     * nothing.
     */
    var navController: NavHostController? = null

    /**
     * Filled in onCreateView and read with !! in onViewCreated, so onCreateView must run first.
     */
    private var binding: DialogBadgeBinding? = null
    /**
     * Backs paymentMethodDialog. onBackClicked dismisses it with state loss allowed.
     */
    private var sheetDialog: PaymentMethodDialogFragment? = null

    /**
     * Reset to false by dismissWithSource. No code in this class sets it to true.
     */
    var sourceDismissed = false
    /**
     * Told about back and dismissal by onCloseClicked, handleBackPressed and onCancel. When it is
     * null, nobody is told.
     */
    var listener: PaymentRouter? = null

    /**
     * Assigned each time the dialog is shown, from the sheet's frame. It stays null if that frame
     * is not found.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Shows each error the view model posts as a short toast, including the one for a manufacturer
     * item that has no information.
     */
    private val errorObserver = Observer<Exception> { error ->
        Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Dismisses the held method dialog, if there is one, and logs the back tap. The checkout sheet
     * itself stays open.
     */
    override fun onBackClicked() {
        sheetDialog?.dismissAllowingStateLoss()
        viewModel.logEvent(AnalyticsEvent.ACTION_APE_INTEREST, hashMapOf(AnalyticsParam.SELECTED to "Back_NoVoucher"))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Runs on each show and stretches the sheet's frame to full height. If the frame is
        // missing, the listener returns early and the sheet keeps its default height.
        dialog.setOnShowListener {
            val shownDialog = it as BottomSheetDialog
            val bottomSheet = shownDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return@setOnShowListener
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        }
        (dialog as BottomSheetDialog).onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        // The layout's root must be a CoordinatorLayout; the cast below throws otherwise.
        val rootView: View = inflater.inflate(R.layout.default_loading_overlay, container, false)
        val layout = rootView as CoordinatorLayout
        // The ComposeView is required. Without it, view creation fails at once with the resource
        // name.
        val contentView = ViewBindings.findChildViewById<ComposeView>(rootView, R.id.wearos_stub)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.wearos_stub))
        binding = DialogBadgeBinding(layout, layout, contentView, 1)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An item in the arguments replaces the one stored in the shared state handle. Without
        // one, whatever is stored there stays.
        requireArguments().getParcelableCompat("item", BasicItem::class.java)?.let { viewModel.savedStateHandle["item"] = it }
        // A new checkout starts without the outcome the last sheet's state screen showed, at one bag.
        if (savedInstanceState == null) {
            viewModel.displayed.value = null
            viewModel.selectedQuantity.value = 1
        }
        // Entry from "donation" decides below between startCheckout and startDonationCheckout.
        viewModel.isDonation = requireArguments().getString("enter_from") == "donation"
        viewModel.savedStateHandle["enter_from"] = requireArguments().getString("enter_from")
        // Bound to the view lifecycle, so the toast observer is removed when the view is
        // destroyed.
        viewModel.errorEvents().observe(viewLifecycleOwner, errorObserver)
        // Each request from the view model runs the Google Pay check again with that request's
        // methods and price.
        lifecycleScope.launch {
            viewModel.googlePayCheckRequests.collect { (paymentMethods, priceSpecification) ->
                checkGooglePayAvailability(this@PaymentOptionsFragment, paymentMethods, priceSpecification)
            }
        }
        lifecycleScope.launch {
            viewModel.linkClicks.collect { url -> openLegalLink(this@PaymentOptionsFragment, url) }
        }
        // These loads run in the view model's scope, so they are not cancelled with this dialog.
        // The two are launched separately and can finish in either order.
        viewModel.viewModelScope.launch { viewModel.loadPaymentMethods() }
        viewModel.viewModelScope.launch { viewModel.loadPriceSpecification() }
        if (!viewModel.isDonation) viewModel.startCheckout() else viewModel.viewModelScope.launch { viewModel.startDonationCheckout() }
        // Manufacturer items also load terms and delivery info. The terms load blocks the calling
        // thread until it is done, so it finishes before the delivery load is launched.
        if (viewModel.currentItem()?.itemType == ItemType.MANUFACTURER) {
            if (viewModel.currentItem()?.information != null) {
                runBlocking { viewModel.loadManufacturerTerms() }
                // The user's default delivery address, kept from an earlier purchase, is offered.
                viewModel.viewModelScope.launch { viewModel.loadDeliveryInfo() }
            } else {
                viewModel.errorEvents().postError(Exception("item null"))
            }
        }

        // The composition is disposed when the view leaves the window. renderContent draws the
        // whole sheet.
        binding!!.contentView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent { renderContent() }
        }

        // The argument flags are checked in order, and only the first true one is handled. Each is
        // handled after a delay on the main looper: 500 ms for a cancel or a user abort, 100 ms
        // when no provider is installed.
        if (requireArguments().getBoolean("should_cancel", false)) {
            val showDialog = requireArguments().getBoolean("show_dialog", false)
            Handler(Looper.getMainLooper()).postDelayed({ onShouldCancel(showDialog) }, 500)
        } else if (requireArguments().getBoolean("no_provider_installed", false)) {
            Handler(Looper.getMainLooper()).postDelayed({ onNoProviderInstalled() }, 100)
        } else if (requireArguments().getBoolean("user_aborted", false)) {
            Handler(Looper.getMainLooper()).postDelayed({ onUserAborted() }, 500)
        }

        // The purchase-start event carries donation status, source, item and store ids and the
        // tracking type. A missing source is logged as an empty string.
        val savedStateHandle = viewModel.savedStateHandle
        val startedParams = hashMapOf<AnalyticsParam, Any?>(
            AnalyticsParam.IS_DONATION to (savedStateHandle.get<String>("enter_from") == "donation"),
            AnalyticsParam.SOURCE to (savedStateHandle.get<String>("fillerType") ?: ""),
            AnalyticsParam.ITEM_ID to viewModel.currentItem()?.information?.itemId?.value,
            AnalyticsParam.STORE_ID to viewModel.currentItem()?.store?.storeId?.value,
            AnalyticsParam.ITEM_TYPE to viewModel.currentItem()?.itemTypeForTrackingValue(),
        )
        // SeltaRiaItem adds distance times 1000 and times converted from milliseconds to whole
        // minutes. 5,400,000 ms gives 90, and 119,999 ms is truncated to 1.
        val seltaRiaParams: Map<AnalyticsParam, Any?> = if (viewModel.currentItem() is SeltaRiaItem) {
            hashMapOf<AnalyticsParam, Any?>(
                AnalyticsParam.USER_MEAL_DISTANCE_METERS to viewModel.currentItem()?.let { (it.distance * 1000).toInt() },
                AnalyticsParam.MINUTES_LEFT_TO_COLLECT to viewModel.currentItem()?.let { ((it as SeltaRiaItem).timeLeftToCollect / 60000).toInt() },
                AnalyticsParam.MINUTES_TO_COLLECT_WHEN_LISTED to viewModel.currentItem()?.let { ((it as SeltaRiaItem).timeToCollect / 60000).toInt() },
                AnalyticsParam.PICKUP_WINDOW_START_SECOND to viewModel.currentItem()?.pickupInterval?.pickupWindowStartSecond,
            )
        } else {
            emptyMap()
        }
        // The item-specific keys are added to the common ones. The store-name event below logs an
        // empty name when the item or its store is missing.
        viewModel.logEvent(AnalyticsEvent.CORE_PURCHASE_STARTED, startedParams + seltaRiaParams)
        viewModel.logEvent(AnalyticsEvent.BRAZE_CORE_PURCHASE_STARTED, hashMapOf<AnalyticsParam, Any?>(AnalyticsParam.STORE_NAME to (viewModel.currentItem()?.store?.storeNameAndBranch ?: "")))
        viewModel.eventTracker.track(AnalyticsEvent.DEBUG_MPO_ENABLED)
    }

    private fun onShouldCancel(showDialog: Boolean) {}

    private fun onNoProviderInstalled() {}

    private fun onUserAborted() {}

    /**
     * Builds the sheet from the view model's flows. It draws a loading card while loading, the
     * method picker while the sheet flag is true, and always the checkout NavHost. The picker
     * splits the methods into saved ones and all others. Closing it first animates the sheet
     * hidden and clears the flag only afterwards, so the sheet is not removed mid-animation. The
     * list-presented event is logged once each time the picker enters composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderContent() {
        // rememberNavController keeps one controller across recompositions, so the field gets the
        // same instance each time.
        navController = rememberNavController()
        val isLoading by viewModel.isLoading.collectAsState()
        // The raw state object is kept so that the picker's handler and onPayClicked can flip it
        // from outside this function.
        val paymentSheet = remember { mutableStateOf(false) }
        var showPaymentSheet by paymentSheet
        val paymentMethods by viewModel.paymentMethods.collectAsState()
        if (isLoading) {
            ItemScreens.EmptyStateCard()
        }
        if (showPaymentSheet) {
            val scope = rememberCoroutineScope()
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // Insets come from the hosting BaseActivity. Any other host gets zero insets.
            val screenState by ((requireActivity() as? BaseActivity)?.insetsFlow ?: MutableStateFlow(ScreenState(0, 0, null))).collectAsState()
            val savedPaymentMethods = paymentMethods.filter { it.providerType == ProviderType.ADYEN_SAVED_PAYMENT }
            val otherPaymentMethods = paymentMethods.filter { it.providerType != ProviderType.ADYEN_SAVED_PAYMENT }
            MethodPickerSheet(
                sheetState,
                savedPaymentMethods,
                otherPaymentMethods,
                app.charity2.ActionHandler2(1, scope, paymentSheet, this@PaymentOptionsFragment, d2_2(sheetState)),
                {
                    scope.launch { sheetState.hide() }.invokeOnCompletion { showPaymentSheet = false }
                },
                screenState,
            )
            // Computed on each composition, but the effect below reads it only when it first
            // launches, so it logs the types present when the picker opened.
            val paymentTypes = paymentMethods.mapNotNull { it.paymentType?.name }
            LaunchedEffect(Unit) {
                viewModel.logEvent(
                    AnalyticsEvent.SCREEN_PAYMENT_OPTIONS_LIST_PRESENTED,
                    hashMapOf<AnalyticsParam, Any?>(
                        AnalyticsParam.PAYMENT_TYPES to paymentTypes,
                        AnalyticsParam.ITEM_TYPE to viewModel.currentItem()?.itemTypeForTrackingValue(),
                    ),
                )
            }
        }
        // Not null here, because it was assigned at the top of this function.
        NavHost(
            navController = navController!!,
            startDestination = "checkout_flow",
            modifier = Modifier.background(AppColors.Background, RectangleShape),
            route = "Parent",
        ) {
            // The graph opens the method picker by setting the same flag.
            checkoutGraph(this@PaymentOptionsFragment, paymentMethods) { showPaymentSheet = true }
        }
    }

    /**
     * Instance form of the companion's URL matcher.
     */
    fun openLegalLink(url: String) = openLegalLink(this, url)

    /** A legal link tapped in the sheet's texts; opened once collected from the view model. */
    fun onLinkClicked(url: String) {
        // tryEmit does not suspend. Its result, whether the URL was accepted, is discarded.
        viewModel.linkClicks.tryEmit(url)
    }

    /** The sheet's content for compiled-form callers: run with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    fun Content(composer: androidx.compose.runtime.Composer, changed: Int) {
        val content: @Composable () -> Unit = { renderContent() }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Clears sourceDismissed and hands the reason to the view model. Callers dismiss the dialog
     * themselves afterwards.
     */
    fun dismissWithSource(source: String) {
        sourceDismissed = false
        viewModel.dismiss(source)
    }

    fun handleBackPressed() {
        // The allergens route ignores back, and the parcel address route pops back to the previous
        // screen. Any other route, or no controller yet (a null route), closes the whole sheet the
        // way Close does.
        when (navController?.currentBackStackEntry?.destination?.route) {
            // Back is ignored on the allergens screen
            "allergens" -> {}
            "parcelAddress" -> navController?.popBackStack()
            else -> {
                dismissWithSource("user backPressed")
                dismiss()
                listener?.onBack()
            }
        }
    }

    // The checkout screen's actions.
    @Suppress("UNCHECKED_CAST")
    fun updatePaymentMethods(methods: List<*>, priceSpecification: PriceSpecification?) =
        checkGooglePayAvailability(this, methods as List<PaymentMethods>, priceSpecification)

    /** A tap outside the sheet, or a drag down, closes it: the host hears it as from Close. */
    override fun onCancel(dialog: DialogInterface) {
        // super runs first, then the listener is told. Unlike Close, no source is passed to the
        // view model.
        super.onCancel(dialog)
        listener?.onDismissed()
    }

    fun onCloseClicked() {
        // The view model gets the source before the dialog goes, and the listener is told last.
        dismissWithSource("user closed")
        dismiss()
        listener?.onBack()
    }

    fun onPickupInfoClicked() = showMessage(R.string.checkout_pickup_title, null)

    fun onTermsClicked() {
        // A null terms URL leaves the tap without effect.
        viewModel.termsUrl()?.let { openLegalLink(it) }
    }

    fun onQuantityChanged(quantity: Int) {
        // The quantity is stored before onQuantityChanged is called, so the view model reads the
        // new value.
        viewModel.selectedQuantity.value = quantity
        viewModel.onQuantityChanged()
    }

    fun onPaymentMethodsClicked(showPaymentSheet: MutableState<Boolean>) {
        showPaymentSheet.value = true
    }

    /** Pays with the chosen method; without one the method sheet opens first. */
    fun onPayClicked(showPaymentSheet: MutableState<Boolean>, paymentMethods: List<PaymentMethods>, paymentEnabled: Boolean) {
        if (!paymentEnabled) return
        if (viewModel.paymentMethod.value == null) {
            showPaymentSheet.value = true
        } else {
            // The chosen method is handed over together with this fragment before submit runs.
            viewModel.onPaymentSelected(this)
            viewModel.submit()
        }
    }

    fun onAddressClicked() {
        // Pushes the parcel address route. sheetDismissed pops it again.
        navController?.navigate("parcelAddress")
    }

    fun onVoucherClicked() {
        // Opens the voucher screen as a separate activity above this dialog.
        startActivity(android.content.Intent(requireContext(), com.app.tgtg.activities.tabmepage.settings.vouchers.VoucherActivity::class.java))
    }

    fun onPaymentMethodSelected(method: PaymentMethods) = viewModel.onPaymentMethodSelected(method)

    fun showMessage(title: Int, description: Int?) {
        // Skipped when the fragment is not attached, because requireActivity and requireView would
        // throw. The popup is cancelable, anchored to this view, and shows a message only when a
        // description is given.
        if (isAdded) {
            PopupBuilder(requireActivity()).apply {
                setTitle(title)
                setPrimaryButtonText(R.string.general_ok)
                isCancelable = true
                anchorView = requireView()
                if (description != null) setMessage(description)
                show()
            }
        }
    }

    /** The parcel address step is over: back to the route that opened it. */
    fun sheetDismissed() {
        navController?.popBackStack()
    }

    /** Opens the charity item's report link, when it has one, through [uriHandler]. */
    fun openCharityLink(uriHandler: UriHandler) {
        (viewModel.basicItem() as? CharityItem)?.information?.smileyReportLink?.let { uriHandler.openUri(it) }
    }

    // The method sheet's handlers' names for the dialog this sheet keeps and its view model.
    var paymentMethodDialog: PaymentMethodDialogFragment?
        get() = sheetDialog
        set(value) {
            // Replaces the held dialog without dismissing the previous one.
            sheetDialog = value
        }

    val checkoutViewModel: CheckoutViewModel get() = viewModel
}
