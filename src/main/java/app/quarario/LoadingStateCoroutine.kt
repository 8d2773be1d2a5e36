/*
 * Runs SetLoadingBlock with the given flag on the view model's IO dispatcher.
 */
package app.quarario

import kotlinx.coroutines.withContext

suspend fun loadingStateCoroutine(viewModel: QuaraRioOrderViewModel, loading: Boolean): Any? {
    return withContext(viewModel.ioDispatcher, SetLoadingBlock(viewModel, loading))
}
