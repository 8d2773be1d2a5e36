package app.login.flow

import androidx.lifecycle.viewModelScope
import app.auth.LoginType
import app.errors.ErrorDialogParams
import app.event.UiEvent
import com.app.tgtg.R
import kotlinx.coroutines.launch

/** Hands a sign-in provider's answer to the login view model: a token signs in, a failure shows the login error, a cancel resets the terms sheet. */
class LoginCallback(val viewModel: AnalyticsViewModel) {
    fun onToken(type: LoginType, token: String?) {
        viewModel.viewModelScope.launch { viewModel.loginWithType(type, token) }
    }

    fun onError() = viewModel.showError(R.string.login_error)

    /** The user left the provider's sign-in: the terms sheet resets (code 4). */
    fun onCancel() = viewModel.termsStatus.k(UiEvent(ErrorDialogParams(4, null)))
}
