package receipt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.tracking.EventTrackingManager
import experiments.UserExperimentHelper

/** View model the DI graph builds at id 24 for the receipt screen. */
class ReceiptViewModel(
    val handle: SavedStateHandle,
    val userRepository: UserRepository,
    val analytics: EventTrackingManager,
    val experimentHelper: UserExperimentHelper,
) : ViewModel()
