package app.checkout2

class TimerTickCoroutine(
    private val viewModel: CheckoutViewModel
) {
    /**
     * A result of 0 returns before emitting, so the shown value stops at 1.
     */
    suspend fun run() {
        val newTime = viewModel.timerFlow.value - 1

        if (newTime == 0) {
            return
        }

        // Update timer
        viewModel.timerFlow.emit(newTime)
        viewModel.updateTimer()

        // Shift the window down by 5 once the value drops below its start
        if (newTime < viewModel.timerSeconds && viewModel.timerSeconds != 1) {
            // Example: timerSeconds 20 and a new value of 19 give timerSeconds 15 and progress
            // lowered by 5.
            val elapsed = viewModel.timerSeconds - 5
            viewModel.timerSeconds = elapsed
            viewModel.progress = viewModel.progress - 5
            viewModel.refreshTimer()
        }
    }
}
