/*
 * Builds a queue of post-purchase steps from saved-state flags and releases the steps one at a
 * time through a shared flow, which bannerEvents maps to screen banners. advanceStep drives the
 * flow. It submits the order id to the repository once. It then emits END for manufacture flows,
 * otherwise the head of the queue, or END when the queue is empty. navigateTo and finishForEdits
 * trim the same steps list, so the order of calls to these three methods decides which step comes
 * next.
 */
package app.postpurchase

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParam
import app.order.OrderRepository
import app.auth.UserRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.model.OrderId
import com.app.tgtg.model.remote.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController

class PostPurchaseViewModel(
  val savedState: SavedStateHandle,
  private val eventTracking: EventTrackingManager,
  private val orderRepository: OrderRepository,
  userRepository: UserRepository
) : ViewModel() {
  var userData: UserData
  /**
   * Queue of remaining steps; index 0 is the next one advanceStep emits.
   */
  val steps: ArrayList<BannerType>

  var orderId: String? = null
  private var hasSubmitted: Boolean
  var isSubmitting: Boolean

  init {
    this.userData = userRepository.getUserData()
    this.hasSubmitted = false
    this.isSubmitting = false
    val isDonation: Boolean
    // A missing flag counts as false, which gives the full six-step queue; donations get only the
    // two email steps and END.
    isDonation = this.savedState.get<Boolean>("IS_DONATION") ?: false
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

  val analytics: EventTrackingManager get() = eventTracking

  /** Tracks one of the prompts' actions (analytics.Actions), named as its AnalyticsEvent. */
  fun analyticsEventRegister(action: String) = eventTracking.trackEvent(AnalyticsEvent.valueOf(action))

  /** The answer to the notification permission request. */
  fun analyticsPermResult(granted: Boolean) =
    eventTracking.trackEvent(AnalyticsEvent.ACTION_NOTIFICATION_T_ENABLE, AnalyticsParam.NOTIFICATION_ENABLED, granted)

  /** The manufacturer order (AlmeZa) this flow follows, if any. */
  fun almeZaId(): String? = getOrderId()?.value

  /** After the user edited their data in a prompt: the remaining prompts are skipped. */
  fun finishForEdits() {
    // Leaves [END] when END is still queued, or an empty list otherwise; in both cases advanceStep
    // then emits END.
    steps.removeAll { it != BannerType.END }
  }

  /** Goes on from [fragment]'s prompt by its navigation action [actionId], to the prompt that the next queued step stands for. */
  fun navigateTo(fragment: Fragment, actionId: Int) {
    // END at the head is kept so later calls still find it; e.g. [EMAIL_PROMPT, END] becomes
    // [END], and a second call leaves [END].
    if (steps.firstOrNull() != BannerType.END) steps.removeFirstOrNull()
    fragment.findNavController().navigate(actionId)
  }

  fun isManufacture(): Boolean {
    return this.savedState.get<Boolean>("IS_MANUFACTURE") ?: false
  }

  fun advanceStep(hasShown: Boolean) {
    // The flag is set only once an order id exists, so while ORDER_ID is absent each call tries
    // again.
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
      // Manufacture flows skip the queue and end at once, leaving steps unchanged.
      if (this@PostPurchaseViewModel.isManufacture()) {
        this@PostPurchaseViewModel.stepsChannel.emit(BannerType.END)
        return@launch
      } else if (this@PostPurchaseViewModel.steps.isNotEmpty()) {
        val step = this@PostPurchaseViewModel.steps.removeAt(0)
        step.isManufacture = hasShown
        this@PostPurchaseViewModel.stepsChannel.emit(step)
        return@launch
      } else {
        this@PostPurchaseViewModel.stepsChannel.emit(BannerType.END)
      }
    }
  }

  private val stepsChannel: MutableSharedFlow<BannerType>
  val stepsFlow: SharedFlow<BannerType>

  init {
    // With no replay or buffer, emit suspends until the current collectors take the value, and the
    // value is dropped when none is collecting.
    this.stepsChannel = MutableSharedFlow()
    this.stepsFlow = this.stepsChannel.asSharedFlow()
  }

  /** The steps as the post-purchase screen's banners. */
  val bannerEvents: Flow<postpurchase.BannerType> = stepsFlow.map { step ->
    when (step) {
      // This when is an expression, so it must cover every step value; a new step needs a branch
      // here.
      BannerType.NOTIFICATION_EXPLANATION -> postpurchase.BannerType.ALLOW_NOTIFICATIONS
      BannerType.EMAIL_EXPLANATION -> postpurchase.BannerType.FORCE_ADD_EMAIL
      BannerType.EMAIL_PROMPT -> postpurchase.BannerType.ADD_EMAIL
      BannerType.PHONE_EXPLANATION -> postpurchase.BannerType.ADD_PHONE
      BannerType.PHONE_PROMPT -> postpurchase.BannerType.PHONE_PROMPT_AFTER_POSTPURCHASE
      BannerType.END -> postpurchase.BannerType.COMPLETE
    }
  }
}
