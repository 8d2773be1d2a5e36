package app.quarario

import kotlinx.coroutines.CoroutineScope

/**
 * The order screen's action 3 (OrderActivityActionLambda), run in the view model's scope: the
 * order's invitation is disabled (CheckInvitationAction).
 */
class EnumMappings(private val viewModel: QuaraRioOrderViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CheckInvitationAction(viewModel)()
    }
}
