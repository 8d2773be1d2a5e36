/*
 * Emits the timer index, then calls updateTimer once the new value is in place.
 */
package app.checkout2

class SetTimerValueCoroutine(private val viewModel: CheckoutViewModel, private val index: Int) {
    suspend fun run() {
        viewModel.timerFlow.emit(index)
        viewModel.updateTimer()
    }
}
