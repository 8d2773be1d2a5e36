/*
 * Gives the careers card access to the user repository it reads the current user from.
 */
package app.discover.cards

import androidx.lifecycle.ViewModel
import app.auth.UserRepository

class CareersViewModel(val userRepository: UserRepository) : ViewModel()
