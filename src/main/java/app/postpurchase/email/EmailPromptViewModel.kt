package app.postpurchase.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tracking.EventTrackingManager
import app.api.ApiService
import com.app.tgtg.model.remote.user.requests.EmailChangeRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Gives the email submit handler its API service and tracker.
 */
@HiltViewModel
class EmailPromptViewModel @Inject constructor(val eventTrackingManager: EventTrackingManager, val apiService: ApiService) : ViewModel() {

    /** Asks the backend to set the user's email; a blank entry (the prompt skipped) sends nothing. */
    fun uploadUserEmail(email: String) {
        if (email.isBlank()) return
        viewModelScope.launch { apiService.changeEmail(EmailChangeRequest(email)) }
    }
}
