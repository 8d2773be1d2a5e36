package app.login.flow

import androidx.lifecycle.viewModelScope
import app.auth.LoginType
import com.app.tgtg.R
import kotlinx.coroutines.launch

/** Hands a sign-in provider's answer to the login view model: a token signs in, a failure shows the login error. */
class LoginCallback(val viewModel: AnalyticsViewModel) {
    fun onToken(type: LoginType, token: String?) {
        viewModel.viewModelScope.launch { viewModel.loginWithType(type, token) }
    }

    fun onError() = viewModel.showError(R.string.login_error)
}
