/*
 * Drops the pending entry and sets the reset state back to false.
 */
package app.quarario

class ResetPendingAction(private val viewModel: QuaraRioOrderViewModel) {

    suspend operator fun invoke() {
        viewModel.pending = null
        viewModel.resetState.value = false
    }
}
