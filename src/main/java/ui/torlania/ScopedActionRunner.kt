/*
 * Wraps the redeem sheet's close as a plain function value; each call launches a coroutine in the
 * given scope that runs a new DelayedRedeemedTracker with the sheet state, dismiss callback, view
 * model and redeemed flag.
 */
package ui.torlania

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.torlania.TorlaNiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The redeem sheet's close action: in [scope], hides the sheet and dismisses it (DelayedRedeemedTracker). */
@OptIn(ExperimentalMaterial3Api::class)
class ScopedActionRunner(
    private val scope: CoroutineScope,
    private val redeemer: SheetState,
    private val onDismiss: () -> Unit,
    private val viewModel: TorlaNiaViewModel,
    private val statusFlow: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so invoke never waits for the tracker to finish.
        scope.launch { DelayedRedeemedTracker(redeemer, onDismiss, viewModel, statusFlow).run() }
    }
}
