package selection

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A click that marks its item selected, then runs the click action. */
class ClickStateCoroutine(
    val onClick: () -> Unit,
    val selected: MutableState<*>,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (selected as MutableState<Boolean>).value = true
        onClick()
    }
}
