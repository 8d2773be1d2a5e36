package t6

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import app.support.SupportState
import app.auth.AppRepository
import app.auth.Reminder
import app.auth.UserRepository
import app.order.OrderRepository
import app.order.dao.OrderDao2
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.brief.BriefOrder
import com.app.tgtg.model.remote.support.request.ConsumerSupportRequest
import com.app.tgtg.model.remote.support.response.ConsumerSupportResponse
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Backs the contact form: the user's message, with up to two photos, goes to support. isModal is
 * set when the form was opened over another flow (it then closes downwards).
 */
class ContactUsViewModel(
    application: Application,
    val handle: SavedStateHandle,
    val orderRepository: OrderRepository,
    val orderDao: OrderDao2,
    val analytics: EventTrackingManager,
    val reminderRepository: Reminder,
    val userRepository: UserRepository,
    val appRepository: AppRepository,
) : AndroidViewModel(application) {
    val isModal: Boolean get() = handle.get<Boolean>("isModal") ?: false

    /** What the form was opened with; the user's reason type and topic picks are kept in it. */
    val state: SupportState? = handle.get<SupportState>("entryData")

    /** The photos to send with the message. */
    val attachments = ArrayList<Uri>()
    val attachedImages: ArrayList<Uri> get() = attachments

    /** The order the message is about, when one was chosen. */
    var selectedOrder: BriefOrder? = null

    /** Set when the form closed because a screen it opened answered for it. */
    var closedByResult = false

    val loading = X_2<Boolean>()
    val sent = X_2<ConsumerSupportResponse>()
    val error = X_2<Throwable>()

    /** The user's orders the message can be about (the form's order and reason pickers, ContactUsViewAction 13). */
    val orders = X_2<List<BriefOrder>>()

    init {
        viewModelScope.launch {
            val recent = orderRepository.listOrdersMonthly(null, null).getOrNull()?.monthlyOrders.orEmpty().flatMap { it.orderList }
            orders.k(recent.map { BriefOrder.orderToBriefOrder(userRepository.getUser().userId, it) })
        }
    }

    fun submit(message: String) {
        loading.k(true)
        viewModelScope.launch {
            val api = userRepository.apiService
            val photos = attachments.mapNotNull { uri ->
                getApplication<Application>().contentResolver.openInputStream(uri)?.use { it.readBytes() }
            }.mapIndexed { i, bytes ->
                MultipartBody.Part.createFormData("file", "photo$i.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
            }
            val uploaded = if (photos.isEmpty()) Result.success(null) else api.uploadSupportFiles(photos)
            uploaded.exceptionOrNull()?.let {
                loading.k(false)
                error.k(it)
                return@launch
            }
            api.submitConsumerSupport(ConsumerSupportRequest(userRepository.getUser().email, message, state?.reasonType?.name, orderId = selectedOrder?.orderId ?: state?.orderId))
                .onSuccess { sent.k(it) }
                .onFailure { error.k(it) }
            loading.k(false)
        }
    }
}
