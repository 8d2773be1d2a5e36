package app.storelogin

import androidx.lifecycle.X_2
import androidx.lifecycle.ViewModel
import app.tracking.EventTrackingManager
import app.auth.Reminder
import app.auth.UserRepository
import app.event.UiEvent
import androidx.lifecycle.viewModelScope
import app.support.ReasonType
import kotlinx.coroutines.launch

class RecommendStoreViewModel(
    val eventTrackingManager: EventTrackingManager,
    val userRepository: UserRepository,
    val contactUsRepository: Reminder,
) : ViewModel() {

    val errorLiveData = X_2<UiEvent<Throwable>>()

    val loadingLiveData = X_2<UiEvent<Boolean>>()

    /**
     * Form fields start empty and are filled by RecommendStoreTextSetter as the user types.
     */
    var name = ""

    var email = ""

    var subject = ""

    var phoneNumber = ""

    var comment = ""

    val successLiveData = X_2<UiEvent<Boolean>>()

    /**
     * Sends the form as a store suggestion and shows loading until the answer comes. The request
     * carries the reason itself, so [subject] (the reason's label) is not sent again.
     */
    fun sendRecommendation(subject: String, reason: ReasonType, message: String) {
        loadingLiveData.i(UiEvent(true))
        viewModelScope.launch { RecommendationSubmitCoroutine(email, message, reason, this@RecommendStoreViewModel)(this) }
    }
}
