package app.login.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** One-shot events from the login view model to the one screen collecting them. */
class EventChannel<T> {
    private val channel = Channel<T>(Channel.BUFFERED)

    fun send(event: T) {
        channel.trySend(event)
    }

    suspend fun collect(action: suspend (T) -> Unit) {
        channel.receiveAsFlow().collect { action(it) }
    }
}

/** Sends navigation events to the login screens. */
class ActivityNavigator(private val events: EventChannel<app.navigation.NavigationEvent>) {
    fun navigate(event: app.navigation.NavigationEvent) = events.send(event)
}

/** State of one sign-in: whether the new account still has to verify its email. */
class LoginSession {
    private val signupState = SignupState()

    fun getSignupState(): SignupState = signupState
}

class SignupState {
    var verifyEmail = false
        private set

    fun setShouldVerifyEmail(value: Boolean) {
        verifyEmail = value
    }
}
