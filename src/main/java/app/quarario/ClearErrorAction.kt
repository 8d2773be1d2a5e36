/*
 * Resets the invitation-not-found flag to false, clearing that error.
 */
package app.quarario

class ClearErrorAction(private val viewModel: QuaraRioOrderViewModel) {

    suspend operator fun invoke() {
        viewModel.invitationNotFound.value = false
    }
}
