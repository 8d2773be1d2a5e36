package app.charity.ui

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** A countdown's tick: shows the time left, as the countdown formats it, in [remaining]. */
class EventType(
    private val remaining: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (String) -> Unit {
    override suspend fun invoke(text: String) {
        remaining.value = text
    }
}
