package account

import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.tracking.EventTrackingManager

/** The signed-in user's account, shared by the account screens. */
class AccountViewModel(
    val userRepository: UserRepository,
    val analytics: EventTrackingManager,
) : ViewModel()
