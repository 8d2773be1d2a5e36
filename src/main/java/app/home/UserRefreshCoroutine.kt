package app.home

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches the signed-in user again after the email was confirmed (HomeViewModel.userRefreshCoroutine). */
class UserRefreshCoroutine(
    @JvmField val viewModel: HomeViewModel,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRefreshCoroutine()
    }
}
