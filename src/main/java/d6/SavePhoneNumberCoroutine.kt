/*
 * Syncs the user data and reports the outcome through two lazily held objects. On success, true is
 * published on userFlow and the prompt flag is cleared. On failure, the error is sent to
 * phoneNumberFlow before false reaches userFlow.
 */
package d6

import androidx.lifecycle.X_2
import com.app.tgtg.model.remote.UserData
import app.event.UiEvent
import app.data.impact.AppPreferences

// Saves the user data; on failure restores the previous phone values and publishes the error.
suspend fun savePhoneNumberCoroutine(
    viewModel: PhonePromptViewModel,
    userData: UserData,
    countryCode: String?,
    phoneNumber: String?,
) {
    viewModel.userRepository.syncUserData().onSuccess {
        (viewModel.userFlow.value as X_2<Any?>).i(UiEvent(true))
        AppPreferences.setPhonePromptShown(false)
    }.onFailure { throwable ->
        with(userData) {
            // The restore writes into the same object the caller changed, so callers must pass the
            // values they held before the change.
            this.phoneCountryCode = countryCode
            this.phoneNumber = phoneNumber
        }
        (viewModel.phoneNumberFlow.value as X_2<Any?>).i(UiEvent(throwable))
        (viewModel.userFlow.value as X_2<Any?>).i(UiEvent(false))
    }
}
