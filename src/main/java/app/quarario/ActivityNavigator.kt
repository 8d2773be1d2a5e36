package app.quarario

import kotlinx.coroutines.CoroutineScope

/**
 * The order screen's action 2 (OrderActivityActionLambda), run in the view model's scope: the
 * order's invitation is fetched again (FetchInvitationAction).
 */
class ActivityNavigator(private val viewModel: QuaraRioOrderViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FetchInvitationAction(viewModel)()
    }
}
