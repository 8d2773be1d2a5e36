package app.home

import kotlinx.coroutines.CoroutineScope

/** Answers the collection-time popup for an own order (HomeViewModel.checkUserFlagCoroutine). */
class OrderPopupCoroutine(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val orderId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkUserFlagCoroutine(orderId)
    }
}
