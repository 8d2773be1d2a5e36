package app.ui.support2

import androidx.lifecycle.viewModelScope
import app.login.flow.AnalyticsViewModel
import app.login.flow.PinLoginCoroutine
import kotlinx.coroutines.launch

/**
 * Signs in with the code mailed to the entered address (PinLoginCoroutine). A signed-in user goes
 * on to the main screen; a refused code comes back as an error, which the code screen shows under
 * the field.
 */
fun AnalyticsViewModel.submitCode(code: String) {
    viewModelScope.launch { PinLoginCoroutine(this@submitCode, email.orEmpty(), code, userRepository.deviceId()).invokeSuspend() }
}
