package app.order.ui2

// Waits three minutes (180000 ms), then runs the block.
suspend fun DelayedInvoke(block: () -> Unit) {
    // The wait is cancellable.
    kotlinx.coroutines.delay(180_000)
    // Not reached if the coroutine is cancelled during the wait.
    block()
}
