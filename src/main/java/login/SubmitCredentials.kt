package login

import androidx.compose.runtime.MutableState

/**
 * Sends the entered email and password on: the tap is tracked, then [update] gets both values as
 * they stand.
 */
fun submitCredentials(
    trackEvent: (String) -> Unit,
    update: (String, String) -> Unit,
    emailState: MutableState<String>,
    passwordState: MutableState<String>,
) {
    trackEvent("continue")
    update(emailState.value, passwordState.value)
}
