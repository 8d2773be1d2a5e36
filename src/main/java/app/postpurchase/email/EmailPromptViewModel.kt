package app.postpurchase.email

import androidx.lifecycle.ViewModel
import app.tracking.EventTrackingManager
import app.api.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Gives the email submit handler its API service and tracker.
 */
@HiltViewModel
class EmailPromptViewModel @Inject constructor(val eventTrackingManager: EventTrackingManager, val apiService: ApiService) : ViewModel()
