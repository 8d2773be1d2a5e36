package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the user's edited data; onResult hears whether it was saved (a failure also goes to the
 * view model's errors).
 */
class UpdateUserDataSuspendLambda(
    val viewModel: UserViewModel,
    val onResult: (Boolean?) -> Unit,
    val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.userRepository.persistUser(viewModel.userRepository.userData())
        result.exceptionOrNull()?.let { viewModel.mutableErrors.i(it) }
        onResult(result.isSuccess)
    }
}
