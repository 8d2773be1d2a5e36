package app.ui.support2

import androidx.lifecycle.viewModelScope
import app.auth.LoginType
import app.errors.ErrorDialogParams
import app.event.UiEvent
import app.login.flow.AnalyticsViewModel
import com.app.tgtg.model.remote.user.requests.AuthByRequestPinRequest
import kotlinx.coroutines.launch

/**
 * Signs in with the code mailed to the entered address. A signed-in user goes on to the main
 * screen; a refused code comes back as error 2, which the code screen shows under the field.
 */
fun AnalyticsViewModel.submitCode(code: String) {
    viewModelScope.launch {
        authRepository.authByPin(AuthByRequestPinRequest(email.orEmpty(), code))
            .onSuccess { navigateLogin(LoginType.EMAIL_USER, "Code") }
            .onFailure { errorEvent.k(UiEvent(ErrorDialogParams(2, null))) }
    }
}
