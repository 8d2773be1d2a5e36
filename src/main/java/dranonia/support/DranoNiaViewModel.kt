package dranonia.support

import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.auth.UserRepository
import app.event.UiEvent
import app.tracking.EventTrackingManager
import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.user.response.DranoNiaResponse
import kotlinx.coroutines.cancelChildren

class DranoNiaViewModel(
    val userRepository: UserRepository,
    val eventTrackingManager: EventTrackingManager,
) : ViewModel() {

    val savedData = X_2<UiEvent<DranoNiaResponse>>()
    val isLoading = X_2<Boolean>()
    /**
     * loadingState is the same object as isLoading, so both names share one value.
     */
    val loadingState = isLoading

    val errors = X_2<UiEvent<GenericErrors>>()

    /** The loading flag the screen sets before it fetches. */
    val loading: X_2<Boolean> get() = isLoading

    /** Leaving the screen stops a fetch still running. */
    fun backPressed() = viewModelScope.coroutineContext.cancelChildren()
}
