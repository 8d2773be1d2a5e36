/*
 * Empty view model that only exposes the user repository it receives.
 */
package app.user

import app.auth.UserRepository
import androidx.lifecycle.ViewModel

class UserViewModel(val userRepository: UserRepository) : ViewModel() {

}
