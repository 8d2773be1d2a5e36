package app.callbacks

import android.webkit.MimeTypeMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import app.charity.documents.CharityFileRepository
import com.app.tgtg.model.remote.item.DonationsItemInformation
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.CharityItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.app.tgtg.model.local.payment.ResumePaymentData
import app.data.impact.LocationProvider
import app.checkout.PaymentRepository
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.auth.UserRepository
import app.tracking.EventTrackingManager
import app.main.nav.DateFormatter
import app.main.nav.ImpressionHelper
import app.evdebex.FavouriteWidgetScheduler
import app.callbacks.loadItem as loadItemFromRepository

class ItemViewModel(
    val itemRepository: DiscoverRepository,
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    savedStateHandle: SavedStateHandle,
    val locationManager: LocationProvider,
    val favouriteWidgetRepository: FavouriteWidgetScheduler,
    val charityRepository: CharityFileRepository,
    val paymentRepository: PaymentRepository,
    eventRepository: EventRepository,
    impressionHelper: ImpressionHelper,
) : BaseItemViewModel(
    eventTrackingManager = eventTrackingManager,
    savedStateHandle = savedStateHandle,
    eventRepository = eventRepository,
    impressionHelper = impressionHelper,
) {
    /**
     * loadItem writes these internal fields. Each public property is the same object under a
     * read-only name.
     */
    internal val _item = X_2<BasicItem>()
    val item: X_2<BasicItem> = _item

    internal val _isLoading = X_2<Boolean>()
    val isLoading: X_2<Boolean> = _isLoading

    internal val _itemReady = X_2<Boolean>()
    val itemReady: X_2<Boolean> = _itemReady

    internal val _error = X_2<Boolean>()
    val error: X_2<Boolean> = _error

    internal val _entityDisabled = X_2<Boolean>()
    val entityDisabled: X_2<Boolean> = _entityDisabled

    internal val _showDialog = X_2<Boolean>()
    val showDialog: X_2<Boolean> = _showDialog

    internal val _showMessage = X_2<Boolean>()
    val showMessage: X_2<Boolean> = _showMessage

    /** Set false when the user leaves the item screen. */
    val isActive = X_2<Boolean>()

    var lastCollectedTime: Long? = null
    /**
     * ItemViewTransitionListener reads this to decide whether the height animation runs again.
     */
    var reservationPending = false

    /** The item screen's name for [reservationPending]. */
    var isReservationPending: Boolean
        get() = reservationPending
        @JvmName("setIsReservationPending")
        set(value) {
            reservationPending = value
        }

    fun getAttachmentFileName(): String {
        val documentAttachmentUrl = (item.d()?.information as? DonationsItemInformation)
            ?.additionalItemProperties?.attachmentUrl
        // With an attachment URL the name is the item id plus the URL's extension, e.g.
        // "<id>.pdf". A null id gives "null.pdf". Without a donation attachment URL the fixed name
        // is used.
        return documentAttachmentUrl
            ?.let { "${getItemId().toString()}.${MimeTypeMap.getFileExtensionFromUrl(it)}" }
            ?: "DocumentAttachment"
    }

    fun refreshItem() {
        // A blank or missing id sets the error but loading still starts. loadItem then returns
        // early for a null id.
        if (getItemId()?.value.isNullOrEmpty()) _error.k(true)
        _isLoading.k(true)

        viewModelScope.launch {
            loadItemFromRepository()
        }
    }

    /**
     * The payment left unfinished in the last minutes, which the screen resumes when it is opened
     * to do so; null when there is none. Read on the IO dispatcher, the caller waits for it.
     */
    fun resumePaymentData(): ResumePaymentData? =
        runBlocking(Dispatchers.IO) { paymentRepository.findExpiredResumePayment() }

    /** The screen's first load; the same as [refreshItem]. */
    fun loadItem() = refreshItem()

    /** Loads the item again (after a cart change); the same as [refreshItem]. */
    fun refresh() = refreshItem()

    /**
     * False when the item is not a CharityItem, has no block date, or parsing yields null. True
     * only while that time is still in the future.
     */
    fun isReservationBlocked(): Boolean {
        return ((_item.d() as? CharityItem)?.reservationBlockedUntil
            ?.let { DateFormatter.parseToMillis(it) }?.let { it > System.currentTimeMillis() } ?: false)
    }

    /** True while the item's document attachment is being fetched. */
    val pdfLoading = X_2<Boolean>()

    /** The item shows a fomo line above the buy bar, which then needs room for it. */
    var hasFomo = false

    /** True when the loaded item has nothing left to reserve; false before the first load. */
    fun isSoldOut(): Boolean = _item.d()?.let { !it.isAvailable } ?: false

    /** One-off requests to the screen, e.g. [EVENT_START_CHECKOUT]. */
    internal val _screenEvent = X_2<String>()
    val screenEvent: X_2<String> = _screenEvent

    /** Set true when the item changed elsewhere (a reservation, a cart change): the screen loads it again. */
    internal val _itemUpdate = X_2<Boolean>()
    val itemUpdate: X_2<Boolean> = _itemUpdate

    /** Where the pending reservation was started from (the screen's entry point). */
    fun reservationDetails(): String? = savedStateHandle.get<String>("enter_from")

    /**
     * Takes up a reservation left pending (e.g. while the user signed in): once the item is
     * loaded the screen is asked to open the checkout again.
     */
    fun resumeReservation(item: BasicItem?, source: String?) {
        reservationPending = false
        if (item != null) _screenEvent.k(EVENT_START_CHECKOUT)
    }

    companion object {
        const val EVENT_START_CHECKOUT = "start_checkout"
    }

}
