package app.serverselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AppRepository
import app.main.nav.ApplicationConfig
import com.app.tgtg.model.remote.Server
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel for the Server Selection screen.
 *
 * - Exposes a [StateFlow] with the currently-selected server.
 * - Provides an event stream observed by the fragment.
 */
@HiltViewModel
class ServerSelectionViewModel @Inject constructor(
    val appRepository: AppRepository,
    val applicationConfig: ApplicationConfig,
) : ViewModel() {

    // ---------------------------------------------------------------------
    // Server selection state
    // ---------------------------------------------------------------------

    /** Currently-selected server. */
    val serverState = MutableStateFlow(applicationConfig.currentServer)

    /** Read-only [StateFlow] exposed to the Composable layer. */
    val serverFlow: StateFlow<Server> = serverState.asStateFlow()

    // ---------------------------------------------------------------------
    // Events
    // ---------------------------------------------------------------------

    /**
     * One-time events emitted after a user action.
     * `true`  == "server was switched"
     * `false` == "cancelled without changes"
     */
    val filterEvents = MutableSharedFlow<Boolean>()

    /** Read-only [SharedFlow] subscribed to by the fragment. */
    val filterFlow: SharedFlow<Boolean> = filterEvents.asSharedFlow()

    // ---------------------------------------------------------------------
    // UI bindings
    // ---------------------------------------------------------------------

    /**
     * Latest value of the repository's [AppRepository.filter] flow,
     * `null` until it emits.
     */
    val filterState = appRepository.filter.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = null
    )
}
