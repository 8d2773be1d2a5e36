package usersettings

import androidx.lifecycle.ViewModel
import app.auth.UserRepository

/** View model the DI graph builds at id 41 for the user settings. */
class UserSettingsViewModel(val userRepository: UserRepository) : ViewModel()
