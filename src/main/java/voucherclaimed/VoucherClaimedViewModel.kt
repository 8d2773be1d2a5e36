package voucherclaimed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.tracking.EventTrackingManager

/** The claimed-voucher screen: the voucher ("voucher") and IS_ONBOARDING come in its saved state. */
class VoucherClaimedViewModel(
    handle: SavedStateHandle,
    val authRepository: UserRepository,
    analytics: EventTrackingManager,
) : ViewModel() {
    val savedStateHandle = handle
    val tracker = analytics
}
