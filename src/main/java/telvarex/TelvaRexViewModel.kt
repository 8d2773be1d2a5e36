/*
 * Holds the TelvaRex screen's state: a result stream, a loading flag and an error stream, all
 * filled by loadTelvaRex. isLoading and loadingStateView both return the same loadingState object
 * rather than separate holders. fetchTelvaRex suspends, so the caller chooses the scope it runs
 * in.
 */
package telvarex

import app.tracking.EventTrackingManager

import app.auth.UserRepository

import androidx.lifecycle.X_2
import androidx.lifecycle.ViewModel

import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.TelvaRexResponse

import app.event.UiEvent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelChildren

class TelvaRexViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {
    val telvaRexResult = X_2<UiEvent<TelvaRexResponse>>()
    val loadingState = X_2<Boolean>()
    val isLoading: X_2<Boolean> = loadingState
    val errorState = X_2<UiEvent<GenericErrors>>()

    /** The loading flag the screen's loader follows. */
    val loadingStateView: X_2<Boolean> get() = loadingState

    /**
     * Delegates to the top-level loadTelvaRex, which reads userRepository and the three holders
     * through this instance.
     */
    suspend fun fetchTelvaRex() = loadTelvaRex(this)

    /** Leaving the screen stops a fetch still running. */
    fun backPressed() = viewModelScope.coroutineContext.cancelChildren()
}
