/*
 * A ViewModel with no logic of its own that exposes the user, event-tracking and favourite-widget
 * objects as public properties.
 */
package app.config

import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.evdebex.FavouriteWidgetScheduler
import app.tracking.EventTrackingManager

class ProfileViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
    val favouriteWidgetRepository: FavouriteWidgetScheduler
) : ViewModel()
