package app.account.edit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.X_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import app.account.email.EmailChangeAction
import app.account.email.EmailChangeResult
import app.account.email.EmailChangeState
import app.account.email.EmailStatusTrigger
import app.auth.AppRepository
import app.auth.DiscoverRepository
import app.auth.UserRepository
import app.tracking.EventTrackingManager
import com.app.tgtg.model.remote.UserData
import com.app.tgtg.model.remote.privacy.DeleteUserRequest
import kotlinx.coroutines.launch
import app.account.edit.fetchEmailStatus as fetchEmailStatusFromServer

/**
 * Backs EditDataActivity: edits the user's data in place (userRepository.getUserData()), then
 * persists it; an updater passed to updateUser puts the old value back when saving fails.
 * The email field goes through the server's change/verify flow.
 */
class EditDataViewModel(
    val handle: SavedStateHandle,
    val userRepository: UserRepository,
    val analytics: EventTrackingManager,
    val appRepository: AppRepository,
    val storeRepository: DiscoverRepository,
) : ViewModel() {
    val countryStore = CountryStore()

    val emailChangeResult = MutableLiveData<EmailChangeResult>()
    val emailStatus = MutableLiveData<EmailChangeState>()
    val emailStateEvents: MutableLiveData<EmailChangeState> get() = emailStatus
    val loading = X_2<Boolean>()
    val finished = X_2<Boolean>()
    val verificationSent = X_2<Boolean>()
    val accountDeleted = X_2<Boolean>()
    val error = X_2<Throwable>()

    // The values when the screen opened; the save button shows once the edit differs from them.
    val originalGender = userRepository.getUserData().gender
    val originalDietary = userRepository.getUserData().dietary
    val originalCountryIso = userRepository.getUserData().country

    fun fetchEmailStatus(trigger: EmailStatusTrigger) {
        viewModelScope.launch { fetchEmailStatusFromServer(trigger) }
    }

    fun changeEmail(email: String, action: EmailChangeAction) {
        loading.k(true)
        viewModelScope.launch { requestEmailChange(email, action) }.invokeOnCompletion { loading.k(false) }
    }

    suspend fun requestEmailChange(email: String, action: EmailChangeAction) {
        changeEmailOnServer(email, action)
    }

    /** Sends the verification link for the current address; onError runs when it can't be sent. */
    suspend fun sendVerificationEmail(onError: (() -> Unit)?) {
        userRepository.apiService.resendWelcomeEmail()
            .onSuccess { verificationSent.k(true) }
            .onFailure { onError?.invoke() }
    }

    suspend fun sendCurrentEmailVerification() {
        sendVerificationEmail(null)
    }

    /** Saves the edited data; restore puts the previous value back when saving fails. */
    fun updateUser(restore: Runnable) {
        loading.k(true)
        viewModelScope.launch {
            userRepository.syncUserData()
                .onSuccess { finished.k(true) }
                .onFailure {
                    restore.run()
                    error.k(it)
                }
        }.invokeOnCompletion { loading.k(false) }
    }

    suspend fun deleteAccountRemotely(data: UserData) {
        userRepository.apiService.deleteUser(data.userId.toString(), DeleteUserRequest(data.email)).getOrThrow()
    }

    fun clearLocalAccountData() {
        userRepository.clear()
    }
}

internal fun <T> MutableLiveData<T>.post(value: T) = postValue(value)
