/*
 * Holds the injected UserRepository so views can read the current user.
 */
package app.discover.cards

import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import javax.inject.Inject

class DiscoverViewModel @Inject constructor(val userRepository: UserRepository) : ViewModel()
