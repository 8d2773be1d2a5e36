package profile

import androidx.lifecycle.x0_2
import app.auth.UserRepository

/** Gives the profile screens the user repository; the DI graph sets it right after building. */
class ProfileHelper : x0_2() {
    lateinit var userRepository: UserRepository
}
