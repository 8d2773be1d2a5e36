/*
 * Returns the checkout to its starting state: timer index 1, no option, banner, confirmation or
 * method, an empty options list, and the timer stopped with its job dropped.
 */
package app.checkout2

class ResetStateCoroutine(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run() {
        viewModel.timerFlow.emit(1)
        viewModel.selectedOptionFlow.emit(null)
        viewModel.bannerFlow.emit(false)
        viewModel.confirmFlow.emit(false)
        viewModel.selectedMethodFlow.emit(null)
        viewModel.optionsFlow.emit(emptyList())
        viewModel.isTimerRunning = false
        viewModel.timerSeconds = 1
        viewModel.progress = 5
        viewModel.timerJob = null
    }
}
