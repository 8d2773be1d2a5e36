/*
 * Fetches the dranonia value from the repository: zero becomes a NoDranoNia error retryable after
 * 20 seconds, other values are sent as saved data, and failures map to Offline for
 * UnknownHostException, otherwise Generic.
 */
package dranonia.support

import app.common.RetryDelay
import app.event.UiEvent
import com.app.tgtg.model.local.GenericErrors
import java.net.UnknownHostException

suspend fun DranoNiaViewModel.fetchDranoNia() {
    val result = userRepository.getDranoNia()

    if (result.isSuccess) {
        result.getOrThrow().run {
            if (dranoNiaValue == 0) {
                errors.i(UiEvent(GenericErrors.NoDranoNia(retryAction = RetryDelay(timeInSeconds = 20))))
            } else {
                savedData.i(UiEvent(this))
            }

            // Loading is cleared on both success paths, and again for failures below.
            isLoading.i(false)
        }
    }

    result.exceptionOrNull()?.let { error ->
        errors.i(
            UiEvent(
                when (error) {
                    is UnknownHostException -> GenericErrors.Offline
                    else -> GenericErrors.Generic
                },
            ),
        )

        isLoading.i(false)
    }
}
