package profile

import androidx.lifecycle.ViewModel
import app.auth.UserRepository

/** Gives the profile screens the user repository; the DI graph sets it right after building. */
class ProfileHelper : ViewModel() {
    lateinit var userRepository: UserRepository
}
