package app.checkout2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.auth.UserRepository
import app.checkout.CheckoutHost
import app.checkout.PaymentRepository
import app.checkout.Thrown
import app.main.nav.Cryptographer
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.PaymentId
import app.event.UiEvent
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.order.AbortState
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.order.PaymentStatus
import com.app.tgtg.model.remote.order.Payments
import com.app.tgtg.model.remote.order.response.CreateOrderResponse
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.Price
import com.app.tgtg.model.remote.payment.PriceSpecification
import com.app.tgtg.model.remote.payment.response.BiometricsResponse
import com.app.tgtg.model.remote.payment.response.PaymentMethodsState
import com.app.tgtg.model.remote.user.requests.AddressType
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.app.tgtg.model.remote.user.response.GetAddressesResponse
import com.app.tgtg.model.remote.user.response.UpdateAddressResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Checkout of one item: the chosen quantity, the payment methods and price for it, the order made
 * from it and its payment. A payment counts only once the backend reports it authorized or
 * captured.
 */
class CheckoutViewModel(
    handle: SavedStateHandle,
    val authRepository: UserRepository,
    val analytics: EventTrackingManager,
    val paymentRepository: PaymentRepository,
    val mappingRepository: UserRepository,
) : ViewModel() {
    val savedStateHandle = handle
    val savedState get() = savedStateHandle
    val userProvider get() = authRepository
    val settingsRepository get() = mappingRepository
    val eventTracker get() = analytics
    val eventTrackingManager get() = analytics
    val configRepository get() = paymentRepository
    val repository get() = paymentRepository

    // The item being bought, put in the saved state by the checkout sheet.
    val item: BasicItem? get() = savedStateHandle["item"]
    val basicItem get() = item
    val itemDetails get() = item
    fun currentItem() = item
    var isDonation = false

    val isLoading = MutableStateFlow(false)
    val loadingFlow get() = isLoading
    val errorFlow = MutableStateFlow<Throwable?>(null)
    fun errorFlow() = errorFlow
    // Throwables and Thrown states for the screen's error observer.
    val errorEvents = MutableLiveData<Any?>()
    // The sheet's toast shows them as Exceptions: a Thrown gives the Throwable it carries.
    private val sheetErrors = SheetErrors(errorEvents)
    fun errorEvents(): SheetErrors = sheetErrors
    fun errorLiveData() = errorEvents

    // Quantity: the selection and the window of five options offered around it.
    val selectedQuantity = MutableStateFlow(1)
    val timerFlow get() = selectedQuantity
    val timerState get() = selectedQuantity
    // The price step asks from the selected quantity on; its first specification is the selection's.
    val minQuantity get() = selectedQuantity.value
    var maxQuantity: Int? = null
    var maxItemQuantity: Int?
        get() = maxQuantity
        set(value) { maxQuantity = value }
    var quantityRangeStart = 1
    var quantityRangeEnd = 5
    var timerSeconds: Int
        get() = quantityRangeStart
        set(value) { quantityRangeStart = value }
    var progress: Int
        get() = quantityRangeEnd
        set(value) { quantityRangeEnd = value }
    val optionsFlow = MutableStateFlow<List<Int>>(emptyList())
    val selectedOptionFlow = MutableStateFlow<Int?>(null)
    val bannerFlow = MutableStateFlow(false)
    val confirmFlow = MutableStateFlow(false)
    var isTimerRunning = false
    var isBusy = false
    var timerJob: Job? = null

    val paymentMethods = MutableStateFlow<List<PaymentMethods>>(emptyList())
    val paymentMethodsState = MutableStateFlow<PaymentMethodsState?>(null)
    val mutablePaymentMethod = MutableStateFlow<PaymentMethods?>(null)
    val paymentMethod get() = mutablePaymentMethod
    val selectedMethodFlow get() = mutablePaymentMethod
    var hasPreselectedPaymentMethod = false
    var checkoutScreenTracked = false
    // The price for the selected quantity; the screens collect it as a flow.
    val priceSpecificationFlow = MutableStateFlow<PriceSpecification?>(null)
    var priceSpecification: PriceSpecification?
        get() = priceSpecificationFlow.value
        set(value) { priceSpecificationFlow.value = value }
    val priceSpecifications = MutableStateFlow<List<PriceSpecification>>(emptyList())
    val priceFlow = MutableStateFlow<Price?>(null)
    val createOrderState = MutableStateFlow<CreateOrderResponse.CreateOrderState?>(null)
    // The order step's refusals land in the state the sheet's error view shows.
    val orderStateFlow: MutableSharedFlow<CreateOrderResponse.CreateOrderState?> get() = createOrderState
    val abortStates = MutableSharedFlow<AbortState>()
    val abortState get() = abortStates
    var abortFailed = false

    // Delivery address (manufacturer items) and the account's address form.
    val addressFlow = MutableStateFlow<UserAddress?>(null)
    val deliveryAddress get() = addressFlow
    val deliveryInfo = MutableLiveData<Any?>()
    val addressesEvent = MutableStateFlow<UiEvent<GetAddressesResponse>?>(null)
    val addressRequirements get() = addressesEvent
    // The address form: each save's answer, a save that went through, the server's objections to
    // the last one, and the saved addresses to pick from.
    val addressUpdates = MutableLiveData<UiEvent<UpdateAddressResponse>>()
    val addressState = MutableLiveData<Boolean>()
    val addressSaved get() = addressState
    val addressList = MutableStateFlow<UiEvent<Any?>?>(null)
    var hasDefaultDeliveryAddress = false
    var isAddressPrefilled: Boolean? = null
    var userAddressType: AddressType? = null
    // The address step's name for the type the form is fixed to (null: the user picks it).
    var addressType: AddressType?
        get() = userAddressType
        set(value) { userAddressType = value }
    var userAddress: UserAddress? = null
    // The address chosen for the order and not yet sent with it.
    val pendingAddress: UserAddress? get() = addressFlow.value
    val openAddressForm = MutableLiveData<Any?>()

    // Payment of the created order.
    var isAuthorizing = true
    var isResumePayment = false
    @set:JvmName("paymentIdSetter") var paymentId: String? = null
    val paymentList = mutableListOf<Payments>()
    var biometricsResponse: BiometricsResponse? = null
    // Decrypts the card secret a biometric payment unlocks.
    val cryptographyManager = Cryptographer()

    fun trackEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) = analytics.trackEvent(event, params)

    fun trackEvent(event: AnalyticsEvent, param: AnalyticsParam, value: Any?) = analytics.trackEvent(event, param, value)

    fun logEvent(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) = analytics.trackEvent(event, params)

    fun onQuantityChanged() {
        viewModelScope.launch { createOrder() }
    }

    fun updateTimer() = onQuantityChanged()

    fun updateQuantityOptions() {
        val max = maxQuantity
        optionsFlow.value = (quantityRangeStart..quantityRangeEnd).filter { max == null || it <= max }
    }

    fun refreshTimer() = updateQuantityOptions()

    // The price shown follows the specification for the selected quantity.
    fun refreshCheckoutState() {
        updateQuantityOptions()
        selectedOptionFlow.value = selectedQuantity.value
        paymentEnabled.value = priceSpecification != null
        if (!availabilityHandled && paymentMethods.value.isNotEmpty()) googlePayCheckRequests.tryEmit(paymentMethods.value to priceSpecification)
    }

    fun authorizePayment(
        payload: AuthorizationPayload, methods: PaymentMethods, returnUrl: String, price: Price,
        fraudSession: Map<String, Any?>?, tag: String, pin: String?,
    ) {
        val orderId = savedStateHandle.get<String>("orderId") ?: return
        mutablePaymentMethod.value = methods
        viewModelScope.launch { authorizePaymentCoroutine(orderId, PaymentProvider.ADYEN, payload) }
    }

    fun onBiometricFailed(methods: PaymentMethods) {
        mutablePaymentMethod.value = methods
        errorEvents.postValue(Exception("Biometric payment failed"))
    }

    fun setPaymentId(id: String) {
        paymentId = id
    }

    fun setPaymentId(id: PaymentId) = setPaymentId(id.value)

    /** True only when the backend reports the payment authorized or captured. */
    suspend fun checkPaymentStatus(paymentId: String): Boolean =
        paymentRepository.getPaymentProvider(paymentId).fold(
            onSuccess = { it.state == PaymentStatus.AUTHORIZED || it.state == PaymentStatus.CAPTURED },
            onFailure = { errorEvents.postValue(Thrown(it)); false },
        )

    suspend fun checkPaymentStatus(paymentId: PaymentId) = checkPaymentStatus(paymentId.value)

    suspend fun fetchOrderPayments(orderId: OrderId) = fetchOrderPayments(orderId.value)

    suspend fun resumeOrder(orderId: OrderId) = resumeOrder(orderId.value)

    suspend fun fetchOrderPayments(orderId: String) {
        paymentRepository.getPaymentStatus(orderId)
            .onSuccess { if (it.state == PaymentStatus.AUTHORIZED || it.state == PaymentStatus.CAPTURED) resumeOrder(orderId) }
            .onFailure { errorEvents.postValue(Thrown(it)) }
    }

    suspend fun resumeOrder(orderId: String) {
        clearResumeData(orderId)
        createOrderState.value = CreateOrderResponse.CreateOrderState.SUCCESS
    }

    suspend fun clearResumeData(orderId: String) {
        paymentList.clear()
        isResumePayment = false
        paymentRepository.truncateResumePaymentData()
    }

    suspend fun loadPriceSpecification() = createOrder()

    fun startCheckout() {
        viewModelScope.launch { buildPriceSpecs() }
    }

    suspend fun startDonationCheckout() = loadPaymentMethods()

    // Google Pay is offered only once the device reports it can pay with it; the first answer counts.
    var availabilityHandled = false

    fun onGooglePayAvailability(isAvailable: Boolean, googlePay: PaymentMethods?, methods: List<Any?>) {
        availabilityHandled = true
        if (!isAvailable) paymentMethods.value = paymentMethods.value.filter { it.paymentType != PaymentType.GOOGLEPAY }
    }

    // The screen the order is submitted from; a created order goes on to payment there.
    var checkoutHost: CheckoutHost? = null

    fun onPaymentSelected(host: CheckoutHost) {
        checkoutHost = host
    }

    fun attach(host: CheckoutHost) = onPaymentSelected(host)

    // The create-order outcome the sheet's state screen shows; set means the flow ends there.
    val displayed get() = createOrderState
    val viewState get() = createOrderState
    var isEditingParcelAddress = false
    // A charity item's checkout starts at the allergens once its charity is chosen.
    var isCharitySelected = false

    /** Creates the order for the chosen quantity and, once made, opens its payment. */
    fun submit() {
        val host = checkoutHost ?: return
        viewModelScope.launch {
            pendingRequests.value++
            try {
                OrderCreateCoroutine(this@CheckoutViewModel, host).run()
            } finally {
                pendingRequests.value--
            }
        }
    }

    // What the checkout screen shows: the price, the quantity, whether paying is possible yet.
    val price get() = priceFlow
    val quantity get() = selectedQuantity
    val paymentEnabled = MutableStateFlow(false)

    fun storeName() = item?.store?.storeName

    // The methods the donation screen offers, and how many order requests are under way.
    val availableMethods get() = paymentMethods
    val pendingRequests = MutableStateFlow(0)

    fun track(event: AnalyticsEvent, params: Map<AnalyticsParam, Any?>) = analytics.trackEvent(event, params)

    fun basicItem() = item

    // Google Pay checks the sheet runs once methods and price are known, and the legal links tapped.
    val googlePayCheckRequests = MutableSharedFlow<Pair<List<PaymentMethods>, PriceSpecification?>>(extraBufferCapacity = 1)
    val linkClicks = MutableSharedFlow<String>(extraBufferCapacity = 1)

    fun termsUrl(): String? = mappingRepository.getAppSettings().termsUrl

    /** The manufacturer's terms a manufacturer item's buyer accepts, from the app settings. */
    suspend fun loadManufacturerTerms(): String? = mappingRepository.getAppSettings().manufacturerTermsUrl

    /**
     * Loads the view model's data again: for an item its price and payment methods, and the saved
     * addresses with the country's field requirements. [source] names who asked, for the log.
     */
    fun reload(source: String? = null) {
        Timber.d("reload %s", source)
        viewModelScope.launch {
            if (item != null) {
                createOrder()
                loadPaymentMethods()
            }
            loadAddresses()
        }
    }

    fun saveAddress(address: UserAddress): Job =
        viewModelScope.launch {
            paymentRepository.updateAddress(address, false).onSuccess { response ->
                addressUpdates.value = UiEvent(response)
                // A saved address also closes the account's form (AccountDetailsActivity).
                if (response.violations.isNullOrEmpty()) {
                    addressState.value = true
                    openAddressForm.value = UiEvent(true)
                }
            }.onFailure { errorEvents.value = Thrown(it) }
        }

    fun onPaymentMethodSelected(paymentMethods: PaymentMethods) {
        viewModelScope.launch { PaymentSelectedCoroutine(this@CheckoutViewModel, paymentMethods).run() }
    }

    fun selectPaymentMethod(paymentMethods: PaymentMethods) = onPaymentMethodSelected(paymentMethods)

    /** The parcel address step's outcome, which closes the sheet's loading step: a save that went through (a refused one stays on the form, which marks its violations). */
    val state: LiveData<Boolean> get() = addressState

    fun dismiss(source: String) {
        val orderId = savedStateHandle.get<String>("orderId") ?: return
        viewModelScope.launch { AbortOrderTask(this@CheckoutViewModel, orderId, source).run(this) }
    }

    /** The charity item's "learn more" link (its report link); null for any other item. */
    fun learnMoreUrl(): String? = (item as? com.app.tgtg.model.remote.item.response.CharityItem)?.information?.smileyReportLink
}

/** The checkout errors for the payment sheet, as Exceptions; the sheet posts its own with [postError]. */
class SheetErrors(source: LiveData<Any?>) : MediatorLiveData<Exception>() {
    init {
        addSource(source) { error ->
            val thrown = (error as? Thrown)?.throwable ?: error as? Throwable
            if (thrown != null) value = thrown as? Exception ?: Exception(thrown)
        }
    }

    fun postError(error: Exception) = postValue(error)
}
