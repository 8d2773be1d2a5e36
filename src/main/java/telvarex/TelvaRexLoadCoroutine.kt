/*
 * Fetches the TelvaRex data through the view model's repository and reports the Result to its
 * state holders. Success wraps the response in a UiEvent for telvaRexResult, and failure wraps an
 * error for errorState; both paths then hand false to loadingState.
 */
package telvarex

import com.app.tgtg.model.local.GenericErrors

import app.event.UiEvent

import java.net.UnknownHostException

suspend fun loadTelvaRex(vm: TelvaRexViewModel) {
    with(vm) {
        val result = userRepository.fetchTelvaRex()
        result.onSuccess { response ->
            telvaRexResult.i(UiEvent(response))
            loadingState.i(false)
        }
        result.onFailure { exception ->
            errorState.i(
                UiEvent(
                    if (exception is UnknownHostException) {
                        GenericErrors.Offline
                    } else {
                        GenericErrors.Generic
                    }
                )
            )
            loadingState.i(false)
        }
    }
}
