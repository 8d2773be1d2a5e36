package main

import com.app.tgtg.activities.main.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * On every resume: the user is fetched again (settings such as the manufacturer tab and expired
 * payment methods follow it) and the active orders are loaded, which the banner observers show.
 */
class ResumeRefreshTask(@JvmField val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        if (!viewModel.isLoggedIn()) return
        viewModel.userRefreshCoroutine()
        viewModel.orderRepository.fetchAllOrders()
    }
}
