/*
 * Sets the view model's flag state back to false, nothing more.
 */
package app.quarario

class ClearFlagAction(private val viewModel: QuaraRioOrderViewModel) {

    suspend operator fun invoke() {
        viewModel.flagState.value = false
    }
}
