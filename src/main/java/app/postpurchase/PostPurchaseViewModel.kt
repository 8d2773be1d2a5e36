package app.postpurchase

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.OrderRepository
import app.auth.UserRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.UserData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class PostPurchaseViewModel(
  private val savedState: SavedStateHandle,
  private val eventTracking: EventTrackingManager,
  private val orderRepository: OrderRepository,
  userRepository: UserRepository
) : ViewModel() {
  val userData: UserData
  /**
   * Queue of banners still to show. Each advanceStep call removes one from the front.
   */
  val steps: ArrayList<BannerType>

  private var orderId: String? = null
  private var hasSubmitted: Boolean
  private var isSubmitting: Boolean

  init {
    this.userData = userRepository.getUserData()
    this.hasSubmitted = false
    this.isSubmitting = false
    val isDonation: Boolean
    isDonation = this.savedState.get<Boolean>("IS_DONATION") ?: false
    // Donations get a shorter three-step flow without the notification or phone banners.
    if (isDonation) {
      this.steps = arrayListOf(
        BannerType.EMAIL_EXPLANATION,
        BannerType.EMAIL_PROMPT,
        BannerType.END)
    } else {
      this.steps = arrayListOf(
        BannerType.NOTIFICATION_EXPLANATION,
        BannerType.EMAIL_EXPLANATION,
        BannerType.EMAIL_PROMPT,
        BannerType.PHONE_EXPLANATION,
        BannerType.PHONE_PROMPT,
        BannerType.END)
    }
  }

  fun getOrderId(): OrderId? {
    return savedState.get<OrderId>("ORDER_ID")
  }

  fun isManufacture(): Boolean {
    return this.savedState.get<Boolean>("IS_MANUFACTURE") ?: false
  }

  fun advanceStep(hasShown: Boolean) {
    // Skipped once a submission has started. Nothing is sent when no ORDER_ID was saved.
    if (!this.hasSubmitted) {
      this.viewModelScope.launch {
        val orderId = this@PostPurchaseViewModel.getOrderId()
        if (orderId != null) {
          this@PostPurchaseViewModel.hasSubmitted = true
          orderRepository.submitOrderId(orderId)
        }
      }
    }

    this.viewModelScope.launch {
      // Manufacture flows go straight to END and leave the queue untouched.
      if (this@PostPurchaseViewModel.isManufacture()) {
        this@PostPurchaseViewModel.stepsChannel.emit(BannerType.END)
        return@launch
      } else if (this@PostPurchaseViewModel.steps.isNotEmpty()) {
        val step = this@PostPurchaseViewModel.steps.removeAt(0)
        step.isManufacture = hasShown
        this@PostPurchaseViewModel.stepsChannel.emit(step)
        return@launch
      } else {
        // Once the queue is exhausted, every further call emits END again.
        this@PostPurchaseViewModel.stepsChannel.emit(BannerType.END)
      }
    }
  }

  private val stepsChannel: MutableSharedFlow<BannerType>
  val stepsFlow: SharedFlow<BannerType>

  init {
    // With no replay or buffer, emit waits for subscribers to receive the value. An emit made
    // while nobody collects is lost.
    this.stepsChannel = MutableSharedFlow()
    this.stepsFlow = this.stepsChannel.asSharedFlow()
  }
}
