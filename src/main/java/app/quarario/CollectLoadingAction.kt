/*
 * Raises the given loading state, then collects the view model's collection events with a state
 * collector built from the activity and result callback.
 */
package app.quarario

import android.app.Activity
import androidx.compose.runtime.MutableState
import app.state.StateCollector

class CollectLoadingAction(
    private val viewModel: OrderViewModel,
    private val loadingState: MutableState<Boolean>,
    private val activity: Activity,
    private val onResult: () -> Unit,
) {
    suspend operator fun invoke() {
        loadingState.value = true
        viewModel.collectionEventsFlow.collect(StateCollector(activity, onResult))
    }
}
