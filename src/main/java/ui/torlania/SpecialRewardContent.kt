package ui.torlania

import T.MutableStateOf
import T.m_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.torlania.TorlaNiaViewModel
import com.airbnb.lottie.compose.LottieCompositionResult
import com.app.tgtg.model.remote.specialrewards.SpecialReward
import kotlinx.coroutines.CoroutineScope

/** The redeemed animation as rememberLottieComposition hands it. */
typealias LottieCompositionState = LottieCompositionResult

/** The state's Boolean. */
val MutableState<Boolean>.booleanState: Boolean get() = value

/**
 * The reward card inside the redeem sheet: almeza.SpecialRewardContent's reward variant, drawn
 * with this composer. [showState] makes it the active card (slide to redeem), [errorState] shows
 * the error line, [statusFlow] turns it to the redeemed message; the slide runs [onRedeemed].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SpecialRewardContent(
    reward: SpecialReward,
    showState: MutableState<Boolean>,
    errorState: MutableState<Boolean>,
    statusFlow: MutableState<Boolean>,
    scope: CoroutineScope,
    onRedeemed: () -> Unit,
    viewModel: TorlaNiaViewModel,
    swiperAlphaState: MutableFloatState,
    dialogState: LottieCompositionState,
) {
    val content = remember(reward, showState, errorState, statusFlow, scope, onRedeemed as kotlin.jvm.functions.Function0<*>, viewModel, swiperAlphaState, dialogState) {
        almeza.SpecialRewardContent(
            reward,
            MutableStateOf(showState as MutableState<Any?>),
            MutableStateOf(errorState as MutableState<Any?>),
            MutableStateOf(statusFlow as MutableState<Any?>),
            scope, onRedeemed as kotlin.jvm.functions.Function0<*>, viewModel, swiperAlphaState, dialogState,
        )
    }
    content(null, m_2.of(currentComposer), 0)
}
