/*
 * Emits the given value to loadingFlow to raise or clear loading.
 */
package app.checkout2

class SetFlagCoroutine(private val viewModel: CheckoutViewModel, private val flag: Boolean) {
    suspend fun run() {
        viewModel.loadingFlow.emit(flag)
    }
}
