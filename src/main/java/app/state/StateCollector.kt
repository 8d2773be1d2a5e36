package app.state

import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the collection screen's events: true means the order could not be loaded (missing id or
 * failed fetch), and the screen is left through [onResult].
 */
class StateCollector(
    private val activity: Activity,
    private val onResult: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value && !activity.isFinishing) onResult()
    }
}
