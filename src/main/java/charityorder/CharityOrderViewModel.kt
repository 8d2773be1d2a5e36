package charityorder

import android.app.DownloadManager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.UserRepository
import app.charity.documents.CharityFileRepository
import app.charity.documents.ItemDisplayType
import app.order.OrderRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.order.Order
import kotlinx.coroutines.launch

/**
 * Order view of a charity pickup (CharityOrderActivity). The order id comes from the activity's
 * ORDERID extra; the order is loaded once into [order]. The name of the person who collects is
 * kept in the handle, and the order's documents are downloaded through [repository].
 */
class CharityOrderViewModel(
    val handle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val authRepository: UserRepository,
    val analytics: EventTrackingManager,
    val repository: CharityFileRepository,
) : ViewModel() {

    val order = MutableLiveData<Order?>()

    /** The collector's name as entered in the add/edit name popup; saved by [saveName]. */
    var name: String? = handle.get<String>(NAME_KEY)

    /** The DownloadManager id of the document being fetched, -1 when none. */
    var downloadId: Long = -1L

    /** The pickup confirmation's address, fetched before [order] is set when the order's document has been generated. */
    var pickupDocumentUrl: String? = null

    val documentStorage: CharityFileRepository get() = repository

    init {
        handle.get<OrderId>("ORDERID")?.let { loadOrder(it.value) }
    }

    fun loadOrder(orderId: String) {
        viewModelScope.launch {
            orderRepository.getOrder(orderId).onSuccess {
                if (it.additionalOrderInformation?.pickupDocumentHasBeenGenerated == true) {
                    pickupDocumentUrl = orderRepository.getCharityPickupDocumentUrl(orderId)
                }
                order.value = it
            }
        }
    }

    fun saveName() {
        handle[NAME_KEY] = name
    }

    /** Collects the order in the saved name through the order route the other order views redeem by, then shows it collected. */
    fun collect() {
        val orderId = fileKey() ?: return
        viewModelScope.launch { orderRepository.redeemOrder(orderId, false, name).onSuccess { loadOrder(orderId) } }
    }

    /** Once a name is saved the popup edits it; before that it adds one. */
    fun isEditNameVisible(): Boolean = !name.isNullOrEmpty()

    /** The loyalty card dialog follows a collection only for users who collect stamps. */
    fun shouldShowLoyaltyCard(): Boolean = authRepository.getLoyaltyStamps() > 0

    /** The key under which the order's documents are stored: the order id. */
    fun fileKey(): String? = order.value?.orderId ?: handle.get<OrderId>("ORDERID")?.value

    fun cacheDir(): String? = fileKey()

    /** Starts the download of one of the order's documents; DownloadCompleteReceiver opens it. */
    fun fetchDocument(type: ItemDisplayType, url: String, orderId: String) {
        val request = DownloadManager.Request(Uri.parse(url))
            .setDestinationInExternalFilesDir(repository.context, type.directory, "Charity_$orderId")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        downloadId = repository.downloadManager.enqueue(request)
    }

    private companion object {
        const val NAME_KEY = "charity_collector_name"
    }
}
