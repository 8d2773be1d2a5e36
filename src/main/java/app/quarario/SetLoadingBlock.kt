package app.quarario

import kotlinx.coroutines.CoroutineScope

/**
 * The loading update loadingStateCoroutine runs on the view model's I/O dispatcher: the view
 * model's loading flag takes the given value.
 */
class SetLoadingBlock(
    private val viewModel: QuaraRioOrderViewModel,
    private val loading: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.value = loading
    }
}
