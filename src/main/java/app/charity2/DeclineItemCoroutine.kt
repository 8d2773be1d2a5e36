package app.charity2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Declines (passes on) the charity item and then closes the screen; see RetryCharityItemCoroutine. */
class DeclineItemCoroutine(
    private val viewModel: CharityItemViewModel,
    private val closeScreen: () -> Unit,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RetryCharityItemCoroutine(viewModel, closeScreen).run()
    }
}
