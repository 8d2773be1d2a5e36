package cards

import androidx.lifecycle.ViewModel
import app.auth.DiscoverRepository
import app.auth.EventRepository
import app.evdebex.FavouriteWidgetScheduler
import app.tracking.EventTrackingManager

/** View model the DI graph builds at id 3 for the discover cards. */
class DiscoverCardViewModel(
    val repository: DiscoverRepository,
    val favoritesRepository: EventRepository,
    val analytics: EventTrackingManager,
    val widgetScheduler: FavouriteWidgetScheduler,
) : ViewModel()
