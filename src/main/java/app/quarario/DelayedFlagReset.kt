package app.quarario

import kotlinx.coroutines.delay

/**
 * Waits three seconds, then sets the view model's delayed flag.
 */
internal class DelayedFlagReset(
  private val viewModel: QuaraRioOrderViewModel,
) {
  suspend fun run() {
    // The flag is set only after three seconds; if the coroutine is cancelled first, it stays
    // unset.
    delay(3000L)
    viewModel.delayedFlag = true
  }
}
