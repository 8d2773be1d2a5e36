package quarario

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens the bottom sheet whose visibility the state holds. */
class OpenBottomSheetCoroutine(
    val openBottomSheet: MutableState<Boolean>,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        openBottomSheet.value = true
    }
}
