/*
 * ViewModel whose setup all runs once, at construction: init passes each of ten constants to lazy,
 * then reads the current user and, only for charity users, activates the charity experiment flag.
 */
package app.checkout2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.tracking.EventTrackingManager
import app.auth.UserRepository
import app.checkout.PaymentRepository
import app.main.nav.ExperimentFlag
import app.main.nav.ExperimentManager

class OnboardingViewModel(
    state: SavedStateHandle,
    userRepo: UserRepository,
    eventTrackingManager: EventTrackingManager,
    repository: PaymentRepository,
    experimentManager: ExperimentManager,
) : ViewModel() {
    init {
        lazy(ID_VERIFICATION_ND)
        lazy(ID_VERIFICATION_NDC)
        lazy(ID_VERIFICATION_ND2)
        lazy(PROFILE_BUTTON)
        lazy(ID_VERIFICATION_DEBUG)
        lazy(ID_VERIFICATION_BUTTON)
        lazy(PAYMENT_ADD_METHODS)
        lazy(FEEDBACK_INPUT)
        lazy(FEEDBACK_REASON)
        lazy(ACCOUNT_DEVELOPER)
        // The user is read only at construction, so a user who becomes a charity user later does
        // not get the flag from this ViewModel.
        if (userRepo.getUser().isCharityUser) {
            experimentManager.activate(ExperimentFlag.APP_CHARITY_ENABLED)
        }
    }
}
