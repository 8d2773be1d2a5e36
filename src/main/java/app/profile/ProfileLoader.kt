/*
 * Fetches the profile page and then re-emits it with each set of pending orders; a failed fetch
 * clears loading and sets done.
 */
package app.profile

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProfileViewModel.loadProfile() {
    _loadingFlow.emit(true)
    val result = profileRepository.fetchProfilePage()
    when {
        result.isSuccess -> {
            val data = result.getOrThrow()
            // collectLatest suspends while the orders flow stays active, so the return below waits
            // for it to end.
            orderRepository.getPendingOrders().collectLatest { orders ->
                data.pendingOrders = orders.ifEmpty { null }
                _pendingOrdersFlow.emit(data)
                _loadingFlow.emit(false)
            }
            return
        }

        else -> {
            _loadingFlow.emit(false)
            _doneFlow.emit(true)
            return
        }
    }
}
