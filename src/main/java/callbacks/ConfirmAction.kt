package callbacks

import androidx.compose.runtime.MutableFloatState
import app.torlania.TorlaNiaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reward card's slide callback: the label fades as the thumb moves (gone at half way, as
 * SwipeToRedeemListener), and a slide to the end runs [onAction] (the reward's submit) in [scope].
 */
class ConfirmAction(
    private val scope: CoroutineScope,
    private val onAction: kotlin.jvm.functions.Function0<*>,
    private val viewModel: TorlaNiaViewModel,
    private val alphaState: MutableFloatState,
) : (Float) -> Unit {
    override fun invoke(position: Float) {
        alphaState.floatValue = (1 - position * 2).coerceAtLeast(0f)
        if (position >= 1f) scope.launch { onAction() }
    }
}
